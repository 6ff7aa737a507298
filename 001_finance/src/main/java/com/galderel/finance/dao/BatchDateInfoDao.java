/*
 * Adds no methods, so BatchDateInfo rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.framework.dao.BaseDao;

public interface BatchDateInfoDao extends BaseDao<BatchDateInfo> {
}
