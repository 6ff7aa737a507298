/*
 * Adds no methods, so AlipayAccount rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AlipayAccount;
import com.galderel.framework.dao.BaseDao;

public interface AlipayAccountDao extends  BaseDao<AlipayAccount> {
}
