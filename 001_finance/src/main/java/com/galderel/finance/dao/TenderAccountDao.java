/*
 * Investment account queries: a filtered list and its count, both taking the same TenderRequest.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.entity.TenderAccount;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 * 投资账户表 dao
 * </p>
 *
 */


public interface TenderAccountDao  extends BaseDao<TenderAccount> {
    List<TenderAccount> getTenderAccounts(TenderRequest request);

    int getTenderAccountsCount(TenderRequest request);
}
