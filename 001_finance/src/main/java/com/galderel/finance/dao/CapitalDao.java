package com.galderel.finance.dao;

import com.galderel.finance.entity.Capital;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 资金来源表 dao
 * </p>
 *
 */
public interface CapitalDao  extends BaseDao<Capital>{
    /**
     * 获取资金来源的扣费类型
     * @param capitalCode
     * @return
     */
    int getDeductFeeType(String capitalCode);
}
