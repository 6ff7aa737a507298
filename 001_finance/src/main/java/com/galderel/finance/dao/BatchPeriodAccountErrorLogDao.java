/*
 * Adds no methods, so BatchPeriodAccountLog entities are reached only through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BatchPeriodAccountLog;
import com.galderel.framework.dao.BaseDao;

public interface BatchPeriodAccountErrorLogDao extends BaseDao<BatchPeriodAccountLog>{
}
