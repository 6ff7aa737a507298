/*
 * Adds to the generic TenderAccount service a filtered list query and a count, both driven by one
 * TenderRequest.
 */
package com.galderel.finance.service;

import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.entity.TenderAccount;
import com.galderel.framework.service.BaseService;

import java.util.List;

/**
 * 类描述：用户资金账户
 * 
 */

public interface TenderAccountService extends BaseService<TenderAccount> {

    List<TenderAccount> getTenderAccounts(TenderRequest request);

    /**
     * Takes the same request type as getTenderAccounts, so the list and its total can come from
     * one set of criteria.
     */
    int getTenderAccountsCount(TenderRequest request);

}
