/*
 * Data access for the free-voucher deduction backup records.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.FreeChargeLog;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;

/**
 *
 * <p>
 * 免费券扣款备份表 dao
 * </p>
 *
 */


public interface FreeChargeLogDao  extends BaseDao<FreeChargeLog>{
    
    /**
     * Sum of free-voucher amounts for one borrowNid, as a BigDecimal.
     */
    BigDecimal sumFreeCharge(String borrowNid);

}
