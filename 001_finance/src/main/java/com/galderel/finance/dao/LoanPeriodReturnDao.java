package com.galderel.finance.dao;

import com.galderel.finance.entity.LoanPeriodReturn;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 回款表 dao
 * </p>
 *
 */



public interface LoanPeriodReturnDao  extends BaseDao<LoanPeriodReturn>{

}
