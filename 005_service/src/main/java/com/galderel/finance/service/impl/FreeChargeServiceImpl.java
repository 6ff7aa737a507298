/*
 * Spring service for free-charge log records that adds one summing query to the inherited generic
 * operations.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.dao.FreeChargeLogDao;
import com.galderel.finance.entity.FreeChargeLog;
import com.galderel.finance.service.FreeChargeLogService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FreeChargeServiceImpl extends BaseServiceImpl<FreeChargeLog> implements FreeChargeLogService {

	@Resource
    private FreeChargeLogDao freeChargeLogDao;

	@Override
	public BigDecimal sumFreeCharge(String nid) {
		// Returns the DAO's sum of free charges for the nid unchanged, with no default applied
		// here for an empty result.
		return freeChargeLogDao.sumFreeCharge(nid);
	}
}
