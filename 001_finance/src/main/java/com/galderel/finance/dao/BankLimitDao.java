/*
 * Adds no methods, so BankLimit rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BankLimit;
import com.galderel.framework.dao.BaseDao;

public interface BankLimitDao extends BaseDao<BankLimit> {

}
