/*
 * Serves tender account lookups, a page of TenderAccount rows and their matching count, by passing
 * each TenderRequest straight to the DAO; generic entity operations come from BaseServiceImpl.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.dao.TenderAccountDao;
import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.entity.TenderAccount;
import com.galderel.finance.service.TenderAccountService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TenderAccountServiceImpl extends BaseServiceImpl<TenderAccount> implements TenderAccountService{
	
	@Resource
	private TenderAccountDao tenderAccountDao;

	@Override
	public List<TenderAccount> getTenderAccounts(TenderRequest request) {
		
		// No checks or changes happen here, so any filtering or paging comes from how the DAO
		// reads the request.
		return tenderAccountDao.getTenderAccounts(request);
	}

	@Override
	public int getTenderAccountsCount(TenderRequest request) {
		// Takes the same request type as the list query, so one filter can drive both the list and
		// its count.
		return tenderAccountDao.getTenderAccountsCount(request);
	}

}
