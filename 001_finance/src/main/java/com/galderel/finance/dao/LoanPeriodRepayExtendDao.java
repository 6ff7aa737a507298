/*
 * Data access for LoanPeriodRepayExtend rows, through the inherited BaseDao methods only.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.LoanPeriodRepayExtend;
import com.galderel.framework.dao.BaseDao;

public interface LoanPeriodRepayExtendDao extends BaseDao<LoanPeriodRepayExtend>{
}
