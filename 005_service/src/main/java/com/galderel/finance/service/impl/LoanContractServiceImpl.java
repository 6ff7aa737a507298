/*
 * Serves loan contract queries by delegating to the account-info DAO, and runs a batch step that
 * asks the finance system to complete overdue pre-authorizations. After that remote call, whatever
 * its outcome, it rewrites the cron expression of the repayment batch job. The job then next fires
 * tomorrow at a random hour and minute within configured bounds, each differing from its previous
 * value. The two private helpers make the random picks and redraw recursively until the pick
 * differs from the last one.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.HttpClientUtils;
import com.galderel.finance.dao.AccountInfoDao;
import com.galderel.finance.dao.BatchGroupDetailDao;
import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.dto.response.LoanContractResponse;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.finance.entity.BatchGroupDetail;
import com.galderel.finance.service.LoanContractService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class LoanContractServiceImpl extends BaseServiceImpl<AccountInfo> implements LoanContractService {

    @Resource
    private AccountInfoDao accountInfoDao;

    @Resource
    private LocalCache localCache;
    
    @Resource
    private BatchGroupDetailDao batchGroupDetailDao;

    @Override
    public List<LoanContractResponse> getRepayIngBorrows(LoanContactRequest request) {

        return accountInfoDao.getRepayIngBorrows(request);
    }

    /**
     * 获取没有逾期的未还标的
     */
    @Override
    public List<LoanContractResponse> getRepayIngNotLateBorrows(LoanContactRequest request) {
        return accountInfoDao.getRepayIngNotLateBorrows(request);
    }

    /**
     * 调用财务系统批量完成逾期预授权，并随机设置还款批量任务下次执行的时间
     */
	@Override
	public void batchAutoCompletePreAuth() {
		// Endpoint and credentials come from the local cache. The credentials travel as request
		// headers, and the body parameter map stays empty.
		String url = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.THIRDSERVICECFG,
				"finance.repay.batchLateCompleteAuth.url");

		String uid = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.uid");
		String pwkey = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG, "finance.pwkey");
		Map<String, String> params = new HashMap<String, String>();
		Map<String, String> header = new HashMap<String, String>();
		header.put("Content-uid", uid);
        header.put("Content-pwkey", pwkey);
		// Headers are set before doPost and outside the try, so an exception here is not caught by
		// the handler below.
		HttpClientUtils.setHeader(header);
		String str = null;
		try {
			str = HttpClientUtils.doPost(url, params);
			logger.debug("调用财务系统批量完成逾期预授权结果str:{}", str);
		} catch(Exception e) {
			logger.error("调用财务系统批量完成逾期预授权接口失败", e);
		}
		
		/**
		 * 动态设置时间
		 */
		BatchGroupDetail batchGroupDetailFind = new BatchGroupDetail();
		batchGroupDetailFind.setClassName("com.galderel.finance.batch.job.task.account.BatchRepayJob");
		// Finds the batch job row by its class name; if no row exists, the schedule is left
		// unchanged.
		BatchGroupDetail batchGroupDetail = batchGroupDetailDao.getOne(batchGroupDetailFind);
		if(null != batchGroupDetail) {
			// After splitting on spaces, field 1 is minutes and field 2 is hours, following the
			// Quartz order: seconds, minutes, hours, day of month, month, day of week.
			String[] time = batchGroupDetail.getCronExpression().split(" ");
			Integer lastHour = Integer.valueOf(time[2]);
			Integer lastMinute = Integer.valueOf(time[1]);
			
			String maxHourStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
					"batch.repay.job.time.hour.max");
			String minHourStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
					"batch.repay.job.time.hour.min");
			String maxMinuteStr = "59";
			String minMinuteStr = "0";
			
			// Hour bounds default to 10 and 22. The minute bounds are fixed at 0 and 59, so their
			// blank checks always take the given values.
			Integer maxHour = Integer.valueOf(StringUtils.isBlank(maxHourStr) ? "22" : maxHourStr);
			Integer minHour = Integer.valueOf(StringUtils.isBlank(minHourStr) ? "10" : minHourStr);
			Integer minMinute = Integer.valueOf(StringUtils.isBlank(minMinuteStr) ? "0" : minMinuteStr);
			Integer maxMinute = Integer.valueOf(StringUtils.isBlank(maxMinuteStr) ? "59" : maxMinuteStr);
			
			int finalHour = this.getFinalHour(lastHour, minHour, maxHour);
			int finalMinute = this.getFinalMinute(lastMinute,minMinute,maxMinute);			
			Calendar calendar = Calendar.getInstance();
			// Takes the day of month of tomorrow; on the last day of a month this yields 1.
			calendar.add(Calendar.DATE, 1);
			int day = calendar.get(Calendar.DATE);
			// For example, minute 37, hour 15 and day 8 give "0 37 15 8 * ?". The month field is
			// *, so that day matches in every month until the next rewrite.
			String cronExpression = "0 " + finalMinute + " " + finalHour + " " + day + " * ?";
			batchGroupDetail.setCronExpression(cronExpression);
			batchGroupDetailDao.update(batchGroupDetail);
		}		
	}


    /**
     * Counts the user's repayments still in progress through the DAO's repayingCount.
     */
    @Override
    public int unClearCount(Long userId){
    	return accountInfoDao.repayingCount(userId);
    }
    
    public static void main(String[] args) {
    	int max=22; 
    	int min=9; 
    	Random random = new Random();
    	int s = random.nextInt(max) % (max - min + 1) +min;
        System.out.println(s);
	}

    /**
     * With bounds 10 and 22, nextInt(22) gives 0 to 21, mod 13 maps that to 0 to 12, and adding 10
     * gives 10 to 22. A pick equal to lastHour is drawn again.
     */
    private int getFinalHour(int lastHour, int minHour, int maxHour) {
    	int finalHour = 10;
    	Random random = new Random();
    	finalHour = random.nextInt(maxHour) % (maxHour - minHour + 1) +minHour;
    	if(finalHour!=lastHour)    		
    		return finalHour;    	
    	return this.getFinalHour(lastHour,minHour,maxHour);
	}
    
    /**
     * Uses the same formula with bounds 0 and 59: nextInt(59) gives 0 to 58, and mod 60 leaves
     * that unchanged. Equal picks are redrawn through the hour helper, which applies the same
     * formula to the arguments it is given.
     */
    private int getFinalMinute(int lastMinute, int minMinute, int maxMinute) {
    	int finalMinute = 10;
    	Random random = new Random();
    	finalMinute = random.nextInt(maxMinute) % (maxMinute - minMinute + 1) + minMinute;
    	if(finalMinute!=lastMinute)    		
    		return finalMinute;    	
    	return this.getFinalHour(lastMinute,minMinute,maxMinute);
	}
}
