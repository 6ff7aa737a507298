/*
 * Answers tender list queries with TenderResponse rows plus a count for the same TenderRequest,
 * each a direct DAO call; entity basics are inherited from BaseServiceImpl.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.dao.TenderDao;
import com.galderel.finance.dto.request.TenderRequest;
import com.galderel.finance.dto.response.TenderResponse;
import com.galderel.finance.entity.Tender;
import com.galderel.finance.service.TenderService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TenderServiceImpl extends BaseServiceImpl<Tender> implements TenderService {

	@Resource
	private TenderDao tenderDao;

	@Override
	public List<TenderResponse> getTenderList(TenderRequest request) {
		// Yields response DTOs rather than Tender entities, so the DAO shapes each row.
		return tenderDao.getTenderList(request);
	}

	@Override
	public int getTenderListCount(TenderRequest request) {
		// Pairs with getTenderList through the shared request type.
		return tenderDao.getTenderListCount(request);
	}

	

}
