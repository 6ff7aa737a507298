/*
 * Adds no methods, so BmqbRepayPlan rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BmqbRepayPlan;
import com.galderel.framework.dao.BaseDao;

public interface BmqbRepayPlanDao extends BaseDao<BmqbRepayPlan> {
}
