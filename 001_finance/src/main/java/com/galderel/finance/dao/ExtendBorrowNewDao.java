package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendBorrowNew;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 用户在资金侧或平台的标的当前状态表 dao
 * </p>
 *
 */



public interface ExtendBorrowNewDao  extends BaseDao<ExtendBorrowNew>{

    /**
     * 根据资方获取当前符合条件的用户标的合同号
     * @param params
     * @return
     */

    List<ExtendBorrowNew> getBatchDF(Map<String,Object> params);

    //批量更新状态
    void updateExtendBorrowNewByIds(Map<String,Object> param);

}
