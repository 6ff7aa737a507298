/*
 * Adds no methods, so BatchGroupDetail rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BatchGroupDetail;
import com.galderel.framework.dao.BaseDao;

public interface BatchGroupDetailDao extends BaseDao<BatchGroupDetail> {
}
