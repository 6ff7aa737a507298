/*
 * Sends reminder messages to borrowers picked out by the extend-borrow DAO, with one flow for
 * extension offers and one for deposit-account opening. Each method reads an hour interval from
 * the system config cache, with a fallback value. It passes that interval, the current epoch
 * millis, a row limit and nid to a DAO query, then queues one SendMsgThread per returned row on
 * the message thread pool. Sending is asynchronous, so both methods return a "1" entity before any
 * message is delivered, whether or not rows were found.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSON;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.dao.ExtendBorrowDao;
import com.galderel.finance.dto.response.ExtendBorrowResponse;
import com.galderel.finance.entity.ExtendBorrow;
import com.galderel.finance.entity.ExtendBorrowNew;
import com.galderel.finance.service.ExtendBorrowNewService;
import com.galderel.finance.service.SendMsgThread;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExtendBorrowNewServiceImpl extends  BaseServiceImpl<ExtendBorrowNew> implements
		ExtendBorrowNewService {

	private Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private ExtendBorrowDao extendBorrowDao;
	
	@Resource
	private BorrowDao borrowDao;

	/**
	 * Messages run on this named pool's threads, so an exception thrown while a message runs is
	 * not seen by either method here.
	 */
	@Resource(name = "msgThreadPoolTaskExecutor")
	private ThreadPoolTaskExecutor threadPoolTaskExecutor;

	
	@Resource
	private LocalCache localCache;

	
	@Override
	public ResponseEntity RemindExtendBorrowUser(String nid, Integer limit) {
		ResponseEntity ret = new ResponseEntity("1");
		
		String timeIntervalStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
				CacheCfgType.SYSTEMCFG, "galderel.remind.extend.user.time.interval");
		// An empty config value falls back to 24. A non-numeric value throws NumberFormatException
		// before any query runs.
		Integer timeInterval = StringUtils.isEmpty(timeIntervalStr) ? 24 : Integer.parseInt(timeIntervalStr);
		
		Map<String, Object> param = new HashedMap();
		param.put("current_time", System.currentTimeMillis());
		param.put("remind_time_interval", timeInterval);
		param.put("limit", limit);
		param.put("nid", nid);
		List<ExtendBorrowResponse> list = extendBorrowDao.getRemindExtendBorrowUser(param);
		
		String maxExpireDayStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
				CacheCfgType.SYSTEMCFG, "extend.borrow.max.expire.day");
		// This is the number of days shown in the remark text; with the fallback of 7, the remark
		// says the offer lapses after 7 days.
		int maxExpire = StringUtils.isEmpty(maxExpireDayStr) ? 7 : Integer.parseInt(maxExpireDayStr);
		
		if (list != null && list.size() > 0) {
			for (ExtendBorrowResponse extendBorrow : list) {
				// The template variables are serialized to JSON and handed to the message thread
				// as its replacement data. getBorrowDays and getCapital are dereferenced for
				// toString, so they must be non-null.
				Map<String,String> map = new HashMap<String,String>();
				map.put("DAYS",extendBorrow.getBorrowDays().toString());  //借款期限
				map.put("AMOUNT",extendBorrow.getCapital().toString());   //借款金额
				map.put("FIRST", "恭喜您获得延长服务期限特权！");      
				map.put("KEYWORD1", "小额现金贷延期服务");      //项目名称
				map.put("KEYWORD2", extendBorrow.getBorrowDays()+"天");  //服务期限
				map.put("KEYWORD3", extendBorrow.getNewContractEndDate()); //授权到期日
				map.put("REMARK", "申请后不影响信用记录，工作人员不会打扰！" + maxExpire + "天后失效，请尽快申请！");   //备注
				String replaceData = JSON.toJSONString(map);
				SendMsgThread sendMsgThread = new SendMsgThread("getQualification_two",
						extendBorrow.getUserId().toString(), extendBorrow.getPhone(), replaceData, "", 0, null);
				threadPoolTaskExecutor.execute(sendMsgThread);
			}
		}
		return ret;
	}

	@Override
	public ResponseEntity remindExtendOpenAccount(String nid, Integer limit) {
		ResponseEntity ret = new ResponseEntity("1");
		
		String timeIntervalStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH,
				CacheCfgType.SYSTEMCFG, "galderel.remind.extend.user.open.account.time.interval");
		// Defaults to 3 when the config is empty, unlike the 24 used for extension reminders.
		Integer timeInterval = StringUtils.isEmpty(timeIntervalStr) ? 3 : Integer.parseInt(timeIntervalStr);
		
		Map<String, Object> param = new HashedMap();
		param.put("current_time", System.currentTimeMillis());
		param.put("time_interval", timeInterval);
		param.put("limit", limit);
		param.put("nid", nid);
		List<ExtendBorrowResponse> list = extendBorrowDao.remindExtendOpenAccount(param);
		
		if (!CollectionUtils.isEmpty(list)) {
			for (ExtendBorrowResponse extendBorrow : list) {
				
				// Loads the latest extend-borrow record for the row's nid and writes its
				// open-account reminder flag as 1 before the message is queued. The flag is
				// therefore stored even if the asynchronous send later fails.
				ExtendBorrow lastExtendBorrow = new ExtendBorrow();
				lastExtendBorrow.setNid(extendBorrow.getNid());
				lastExtendBorrow = extendBorrowDao.getLastOne(lastExtendBorrow);
				lastExtendBorrow.setOpenAccountRemind(1);
				extendBorrowDao.update(lastExtendBorrow);
				
				SendMsgThread sendMsgThread = new SendMsgThread("openDepositAccount", extendBorrow.getUserId().toString(),
						extendBorrow.getPhone(), null, "", 0,null);
				threadPoolTaskExecutor.execute(sendMsgThread);
			}
		}
		return ret;
	}
}
