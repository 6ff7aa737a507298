package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendBorrowDf;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 用户在资金侧或平台的标的扩展df表 dao
 * </p>
 *
 */



public interface ExtendBorrowDfDao  extends BaseDao<ExtendBorrowDf> {

    /**
     * 获取状态为 处理中或是失败的订单
     * @param nid
     * @return
     */
    int getUndealDfBorrowCount(String nid);

    /**
     * Adds one ExtendBorrowDf record; the int comes from the mapped statement.
     */
    int addDf(ExtendBorrowDf extendBorrowDf);
    
    /**
     * 获取状态为 平台扣服务费处理中或是失败的订单
     * @param paraMap
     * @return
     */
    List<ExtendBorrowDf> queryServiceFeeDealingBills(Map<String,Object> paraMap);

}
