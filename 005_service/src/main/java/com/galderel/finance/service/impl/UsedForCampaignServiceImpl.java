/*
 * Sums borrow and repay amounts over a comma-separated list of user ids and returns the two totals
 * in an EachInviteResultDto with status "1". Each id is parsed and looked up through the DAO, and
 * its amounts are added to running BigDecimal totals.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.exception.ERROR;
import com.galderel.common.exception.ErrorCode;
import com.galderel.finance.dao.UsedForCampaignDao;
import com.galderel.finance.dto.campaign.EachInviteResultDto;
import com.galderel.finance.service.UsedForCampaignService;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UsedForCampaignServiceImpl implements UsedForCampaignService{

	private static final Logger log = LoggerFactory.getLogger(UsedForCampaignServiceImpl.class);

	@Resource
	UsedForCampaignDao userForCampaginDao;

	@Override
	public ResponseEntity getInviteCapital(String userIds) {
		EachInviteResultDto eachInviteResultDto = new EachInviteResultDto();
		BigDecimal borrow = new BigDecimal(0);
		BigDecimal repay = new BigDecimal(0);
		// Split on commas with no trimming, so "3, 7" fails at parseInt on " 7", and an empty
		// string gives one empty entry that also fails; a null argument throws here, before the
		// try.
		String[] userIdArray = userIds.split(",");
		// If any step fails, the call answers status "0" with no sums.
		try {
			for (String userIdText : userIdArray) {
				Integer userId = Integer.parseInt(userIdText);
				// The DAO is queried once for each amount; a null result or a null amount makes
				// add throw and lands in the catch. Example: "3,7" with borrows 100 and 50 gives
				// borrow 150.
				borrow = borrow.add(userForCampaginDao.getEachInviteResultDto(userId).getBorrow());
				repay = repay.add(userForCampaginDao.getEachInviteResultDto(userId).getRepay());
			}
		} catch (Exception e) {
			log.debug("error:", e);
			return new ResponseEntity("0", ERROR.E00000001.name(), ErrorCode.getMsg(ERROR.E00000001.name()), null);
		}
		eachInviteResultDto.setBorrow(borrow);
		eachInviteResultDto.setRepay(repay);
		return new ResponseEntity("1", eachInviteResultDto);
	}
	

}
