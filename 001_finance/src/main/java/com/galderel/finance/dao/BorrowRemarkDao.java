/*
 * Adds no methods, so BorrowRemak entities are reached only through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BorrowRemak;
import com.galderel.framework.dao.BaseDao;

public interface BorrowRemarkDao extends BaseDao<BorrowRemak> {
}
