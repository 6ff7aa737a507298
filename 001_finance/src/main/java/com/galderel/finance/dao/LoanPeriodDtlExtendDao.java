/*
 * Data access for LoanPeriodDtlExtend rows, through the inherited BaseDao methods only.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.LoanPeriodDtlExtend;
import com.galderel.framework.dao.BaseDao;

public interface LoanPeriodDtlExtendDao extends BaseDao<LoanPeriodDtlExtend>{
}
