/*
 * Lists TenderAccountWithdraw records by handing the request to the injected DAO unchanged; all
 * other entity operations are inherited from BaseServiceImpl.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.dao.TenderAccountWithdrawDao;
import com.galderel.finance.dto.request.TenderAccountWithdrawRequest;
import com.galderel.finance.entity.TenderAccountWithdraw;
import com.galderel.finance.service.TenderAccountWithdrawService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TenderAccountWithdrawServiceImpl extends BaseServiceImpl<TenderAccountWithdraw>
		implements TenderAccountWithdrawService {

	@Resource
	private TenderAccountWithdrawDao tenderAccountWithdrawDao;

	@Override
	public List<TenderAccountWithdraw> getWithdrawList(TenderAccountWithdrawRequest request) {
		// Whatever the request filters on is applied in the DAO; nothing is validated or copied
		// here, and the DAO's list is returned as is.
		return tenderAccountWithdrawDao.getWithdrawList(request);
	}

}
