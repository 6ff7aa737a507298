package com.galderel.finance.dao;

import com.galderel.finance.entity.KaolalcRepayPlan;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 考拉还款计划表 dao
 * </p>
 *
 */


public interface KaolalcRepayPlanDao extends BaseDao<KaolalcRepayPlan> {

}
