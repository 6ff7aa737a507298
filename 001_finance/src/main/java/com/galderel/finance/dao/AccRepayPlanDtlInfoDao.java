/*
 * Adds no methods, so every operation on AccRepayPlanDtlInfo comes from BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AccRepayPlanDtlInfo;
import com.galderel.framework.dao.BaseDao;

public interface AccRepayPlanDtlInfoDao extends BaseDao<AccRepayPlanDtlInfo>{
}
