/*
 * Runs the overdue-status batch step for one account and always ends by trying to write one batch
 * log row. run() fills the log first and marks it settled (type 2) or unsettled (type 1) by
 * comparing the contract end date with batchDate. It then loads the account's enabled fee
 * definitions and unpaid period bills and passes them to
 * AccountAndPeriodRepayService.updateAccPeriodInfo. Any exception in that block is caught, so the
 * row is stored with status 2 and the error message instead of status 1 and delinquent figures.
 */
package com.galderel.finance.service;

import com.galderel.common.exception.BusinessExcepiton;
import com.galderel.finance.common.constants.ERROR;
import com.galderel.finance.dao.AccDefinefeeInfoDao;
import com.galderel.finance.dao.AccPeriodRepayInfoDao;
import com.galderel.finance.dao.BatchPeriodAccountErrorLogDao;
import com.galderel.finance.entity.AccDefinefeeInfo;
import com.galderel.finance.entity.AccPeriodRepayInfo;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.finance.entity.BatchPeriodAccountLog;
import com.galderel.framework.context.ContextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 分批次更新每个账户的逾期状态
 * 多线程实现
 */
@Data
public class SingleAccountPeriodUpdateThread implements Runnable{
	
	private static final Logger log = LoggerFactory.getLogger(SingleAccountPeriodUpdateThread.class);
	private Date batchDate = null;
	private AccountInfo accountInfo = null;

	public SingleAccountPeriodUpdateThread(Date batchDate, AccountInfo accountInfo) {
		this.batchDate = batchDate;
		this.accountInfo = accountInfo;
	}
	
	@Override
	public void run() {
		// feeTmp is the lookup filter for the fee query further down: this account's id with
		// enabled set to 1.
		AccDefinefeeInfo feeTmp = new AccDefinefeeInfo();
		feeTmp.setAccountId(accountInfo.getId());
		feeTmp.setEnabled(1);

		BatchPeriodAccountLog batchPeriodAccountLog = new BatchPeriodAccountLog();
		batchPeriodAccountLog.setAccountId(feeTmp.getAccountId());
		batchPeriodAccountLog.setNid(accountInfo.getNid());
		batchPeriodAccountLog.setBeginTime(new Date());
		// Status 0 is the starting value; the try block sets it to 1 on success, or the catch sets
		// it to 2.
		batchPeriodAccountLog.setStatus(0);
		// The contract end date must be non-null, because the settled check below runs before the
		// try block. An end date equal to batchDate is not "before" it, so that account is typed 1
		// (unsettled).
		batchPeriodAccountLog.setContractEndDate(accountInfo.getContractEndDate());
		//已结清用户标记
		if (accountInfo.getContractEndDate().before(batchDate)) {
			//已结清
			batchPeriodAccountLog.setType(2);
		} else {
			//未结清
			batchPeriodAccountLog.setType(1);
		}		
		try {
			Map<String, Object> params = new HashMap<>();
			params.put("repayDate", batchDate);
			params.put("accountId", accountInfo.getId());
			//批量更新账户数据
			AccountAndPeriodRepayService accountAndPeriodRepayService = ContextUtils.getBean(AccountAndPeriodRepayService.class);
			AccDefinefeeInfoDao accDefinefeeInfoDao = ContextUtils.getBean(AccDefinefeeInfoDao.class);
			AccPeriodRepayInfoDao accPeriodRepayInfoDao = ContextUtils.getBean(AccPeriodRepayInfoDao.class);
			List<AccDefinefeeInfo> feeList = accDefinefeeInfoDao.get(feeTmp);
			//查询每期未还款账单
			List<AccPeriodRepayInfo> periodMainList = null;
			periodMainList = accPeriodRepayInfoDao.getAllAccPeriodUnRepayInfos(params);
			//数据异常
			if(CollectionUtils.isEmpty(periodMainList)){
				// An account with no unpaid period bills counts as a data error: the exception
				// thrown here is caught below and gives the log status 2.
				log.error("期供跑批数据异常,galderel_loan_period_repay表未查到记录" + params.get("accountId"));
				throw new BusinessExcepiton(ERROR.ErrorCode.DATA_ERROR, ERROR.ErrorMsg.DATA_ERROR, new Throwable("数据错误!"));				
			}

            // The date stored on the account and on the log is one calendar day after batchDate
            // (day 10 becomes day 11). updateAccPeriodInfo still receives the original batchDate.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(batchDate);
            calendar.add(Calendar.DATE, 1);
			//开始批量计算逾期利罚息
			accountInfo.setBatchDate(calendar.getTime());
			batchPeriodAccountLog.setBatchDate(calendar.getTime());
			accountAndPeriodRepayService.updateAccPeriodInfo(accountInfo, periodMainList, feeList, batchDate);
			batchPeriodAccountLog.setStatus(1);
			// Delinquent days and amount are read from accountInfo after the update call, so they
			// show whatever that call left on the account.
			batchPeriodAccountLog.setDelinquentDays(accountInfo.getDelinquentDays());
			batchPeriodAccountLog.setDelinquentAmount(accountInfo.getDelinquentAmount());			
		} catch (Exception e) {
			log.error("期供跑批getAccPeriodUnRepayInfos失败",e);
			batchPeriodAccountLog.setStatus(2);
			// getLocalizedMessage can be null, so errorMsg may be empty even when status is 2.
			batchPeriodAccountLog.setErrorMsg(e.getLocalizedMessage());
		}
		
		batchPeriodAccountLog.setEndTime(new Date());
		//插入跑批日志
		BatchPeriodAccountErrorLogDao batchPeriodAccountErrorLogDao = ContextUtils.getBean(BatchPeriodAccountErrorLogDao.class);
		//异常处理
		try{
			// A failed log insert is only logged, so a failure here leaves no trace in the log
			// table.
			batchPeriodAccountErrorLogDao.insert(batchPeriodAccountLog);
		}catch (Exception e){
			log.error("插入跑批错误日志表失败",e);
		}

	}
}
