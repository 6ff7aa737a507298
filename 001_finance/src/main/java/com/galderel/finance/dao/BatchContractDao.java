/*
 * Adds no methods, so BatchContract rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BatchContract;
import com.galderel.framework.dao.BaseDao;

public interface BatchContractDao extends BaseDao<BatchContract>{

}
