/*
 * Spring service for tender-account change log records. Besides the inherited generic operations,
 * it forwards amount updates to its DAO.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.dao.TenderAccountChangeLogDao;
import com.galderel.finance.entity.TenderAccountChangeLog;
import com.galderel.finance.service.TenderAccountChangeLogService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class TenderAccountChangeLogServiceImpl extends BaseServiceImpl<TenderAccountChangeLog> implements TenderAccountChangeLogService {

	@Resource
    private TenderAccountChangeLogDao tenderAccountChangeLogDao;
	
	@Override
	public void updateTenderAccountAmount(TenderAccountChangeLog log) {
		// Passes the log entry straight to the DAO's updateTenderAccountAmount, with no checks or
		// transformation here.
		tenderAccountChangeLogDao.updateTenderAccountAmount(log);
	}

}
