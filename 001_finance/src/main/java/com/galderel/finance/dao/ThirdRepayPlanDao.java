package com.galderel.finance.dao;

import com.galderel.finance.entity.ThirdRepayPlan;
import com.galderel.framework.dao.BaseDao;

/**
 * 第三方还款计划信息表
 */
public interface ThirdRepayPlanDao extends BaseDao<ThirdRepayPlan> {

}
