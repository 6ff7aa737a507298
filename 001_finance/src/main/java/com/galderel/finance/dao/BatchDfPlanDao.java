/*
 * Adds no methods, so BatchDfPlan rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BatchDfPlan;
import com.galderel.framework.dao.BaseDao;

public interface BatchDfPlanDao extends BaseDao<BatchDfPlan> {
}
