/*
 * Adds no methods, so BmqbRepayPlanDetail rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BmqbRepayPlanDetail;
import com.galderel.framework.dao.BaseDao;

public interface BmqbRepayPlanDetailDao extends BaseDao<BmqbRepayPlanDetail> {
}
