/*
 * Adds no methods, so every operation on AccRepayPlanInfo comes from BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AccRepayPlanInfo;
import com.galderel.framework.dao.BaseDao;

public interface AccRepayPlanInfoDao extends BaseDao<AccRepayPlanInfo>{
}
