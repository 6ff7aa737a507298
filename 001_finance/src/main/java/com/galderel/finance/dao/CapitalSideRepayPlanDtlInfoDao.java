package com.galderel.finance.dao;

import com.galderel.finance.entity.CapitalSideRepayPlanDtlInfo;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 资方还款计划明细表 dao
 * </p>
 *
 */


public interface CapitalSideRepayPlanDtlInfoDao  extends BaseDao<CapitalSideRepayPlanDtlInfo>{

}
