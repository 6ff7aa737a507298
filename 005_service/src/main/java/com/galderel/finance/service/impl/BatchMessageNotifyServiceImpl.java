/*
 * Scans loan contracts due for repayment and queues notification tasks on a shared Spring thread
 * pool. Each scan takes the business date from the first batch date row and computes the absolute
 * day distance between a contract's next repay date and that date. From the account status and
 * that distance it picks a message template id. Template parameters are collected in a map,
 * serialized to JSON and handed to a SendMsgThread, so sending happens after the methods return.
 * notifyUsers also writes a log row with the number of accepted submissions, while the voice paths
 * pause between calls and resend failed voice notices for contracts that still owe money.
 */
package com.galderel.finance.service.impl;

import com.alibaba.fastjson.JSON;
import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.exception.ERROR;
import com.galderel.common.util.DateUtils;
import com.galderel.finance.dao.AccPeriodRepayDtlInfoDao;
import com.galderel.finance.dao.MessageNotifyLogDao;
import com.galderel.finance.dao.NotifyUserRecordDao;
import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.dto.response.LoanContractResponse;
import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.finance.entity.MessageNotifyLog;
import com.galderel.finance.service.BatchDateService;
import com.galderel.finance.service.BatchMessageNotifyService;
import com.galderel.finance.service.LoanContractService;
import com.galderel.finance.service.SendMsgThread;
import com.galderel.finance.service.TestThread;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BatchMessageNotifyServiceImpl implements BatchMessageNotifyService{

	/**
	 * Both loggers are for this same class: the static one logs only method entry, and the
	 * instance one logs everything else.
	 */
	private static final Logger log = LoggerFactory.getLogger(BatchMessageNotifyServiceImpl.class);
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	private LoanContractService loanContractService;
	/**
	 * This pool, the bean named threadPoolTaskExecutor, is shared by every send path; execute only
	 * queues a task, so a method can return before any message goes out.
	 */
	@Resource(name="threadPoolTaskExecutor")
	private ThreadPoolTaskExecutor threadPoolTaskExecutor;
	@Resource
	private BatchDateService batchDateService;
	@Resource
	private AccPeriodRepayDtlInfoDao accPeriodRepayDtlInfoDao;
	@Resource
	private NotifyUserRecordDao notifyUserRecordDao;
	
	/**
	 * Supplies switches and settings from the THIRDSERVICECFG group, and every read here uses the
	 * FLUSH model.
	 */
	@Resource
	private LocalCache localCache;
	
	@Resource
	private MessageNotifyLogDao messageNotifyLogDao;
	
	
	/**
	 * Returns at once when no batch date row exists; otherwise it only reads the first row and
	 * queues nothing.
	 */
	@Override
	public void scanRepayIngBorrows(int accountStatus) {
		List<BatchDateInfo> batchDateInfoList = batchDateService.getAll();
		if (CollectionUtils.isEmpty(batchDateInfoList)) {
			return;
		}
		BatchDateInfo batchDateInfo = batchDateInfoList.get(0);
	}
	
	
	@Override
	public void notifyUsers(LoanContactRequest cond) {
		log.debug("enter method, cond:{}" , cond);
		ResponseEntity rs = null;
		long count = 0l;
		// When no contract comes back, nothing happens at all, not even a log row.
		List<LoanContractResponse> list = loanContractService.getRepayIngBorrows(cond);
		if (!CollectionUtils.isEmpty(list)) {
			List<BatchDateInfo> batchDateInfoList = batchDateService.getAll();
			// Without a batch date the run stops before any send or log row; the response entity
			// is built only to be logged.
			if (CollectionUtils.isEmpty(batchDateInfoList)) {
				rs = new ResponseEntity("0", ERROR.E00000001.name(),
						"查询的还款中账务列表为空", null);
				logger.debug("查询的还款中账务列表为空,rs:{}" , rs);
				return;
			}
			// Only the first batch date row is used; its current date is the business date that
			// every contract is measured against.
			BatchDateInfo batchDateInfo = batchDateInfoList.get(0);
			
			
			MessageNotifyLog messageNotifyLog = new MessageNotifyLog();
			messageNotifyLog.setType("repayRemind");
			messageNotifyLog.setCount(count);
			messageNotifyLog.setSendDate(DateUtils.convert(new Date(),"yyyy-MM-dd"));
			// Begin and end times are epoch milliseconds taken around the submission loop, so
			// their difference measures queuing, not delivery.
			messageNotifyLog.setBeginTime(System.currentTimeMillis());
			
			Map<String, String> remindParam = new HashMap<>();
			for (LoanContractResponse response : list) {
				String nid = null;
				// The map is reused and cleared for each contract, which works because it is
				// turned into a JSON string before the task is built.
				remindParam.clear();
				Long diffDaysL = DateUtils.getDayDiff(DateUtils.convert(response.getNextRepayDate(),"yyyy-MM-dd"), batchDateInfo.getCurDate());
				// Math.abs drops the sign of getDayDiff, so a repay date one day before or one day
				// after the business date both give 1.
				Integer diffDays = Math.abs(diffDaysL.intValue());
				if(response.getAccountStatus() == 1){//还款中
					
					// A distance of 1 picks repayRemind1 and 0 picks repayRemind2; any other
					// distance skips the contract through continue.
					if(diffDays == 1){
						nid = "repayRemind1";//借款到期前第一天发送「还款提醒1」
						// When the isOpen flag is anything but "1", nid stays set and the message
						// is still queued, only with an empty parameter map; the remark value read
						// next is not kept.
						String flag = localCache.getLocalCache(GetCacheModel.FLUSH, CacheCfgType.THIRDSERVICECFG, "wechat.replaceData.repayRemind1.isOpen");
						localCache.getLocalCache(GetCacheModel.FLUSH, CacheCfgType.THIRDSERVICECFG, "wechat.replaceData.repayRemind1.remark");
						if(StringUtils.equals("1", flag)){
							String cardNo = null;
							if(null != response.getCardNo())
								{
									// Keeps the last four characters of the card number, so a card
									// ending in 1234 gives 1234, which fills both the FIRST text
									// and CARDNO.
									cardNo = response.getCardNo().substring(response.getCardNo().length()-4, response.getCardNo().length());
									remindParam.put("FIRST", "您的借款将于明天到期，请及时处理。若不及时处理，将在明天20:00点从您尾号"+cardNo+"的银行卡代扣完成。");
								}
							else
								remindParam.put("FIRST", "您的借款将于明天到期，请及时处理。若不及时处理，将在明天20:00点从您的银行卡代扣完成。");
							
							remindParam.put("KEYWORD1", response.getCapital()+"元");
							DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
							Date repayDate = null;
							try {
								repayDate = format.parse(response.getNextRepayDate());
							} catch (ParseException e) {
								e.printStackTrace();
							}
							// KEYWORD2 rewrites the yyyy-MM-dd repay date in the Chinese
							// year-month-day form, while KEYWORD1 and BALANCE both carry the
							// capital amount.
							String repayDateString = DateUtils.convert(repayDate, "yyyy年MM月dd日");
							remindParam.put("KEYWORD2", repayDateString);
							remindParam.put("REMARK", "请保证账户金额充足，谢谢！");
							
							remindParam.put("BALANCE", response.getCapital()+"");
							remindParam.put("CARDNO", cardNo);
						}
						
					}else if(diffDays == 0){
						nid = "repayRemind2";//借款到期当天发送「还款提醒2」
						//还款提醒2微信通知
						String flag = localCache.getLocalCache(GetCacheModel.FLUSH, CacheCfgType.THIRDSERVICECFG, "wechat.replaceData.repayRemind2.isOpen");
						localCache.getLocalCache(GetCacheModel.FLUSH, CacheCfgType.THIRDSERVICECFG, "wechat.replaceData.repayRemind2.remark");
						if(StringUtils.equals("1", flag)){
							String cardNo = null;
							if(null != response.getCardNo())
								{
								cardNo = response.getCardNo().substring(response.getCardNo().length()-4, response.getCardNo().length());
								remindParam.put("FIRST", "您的借款将于今天到期，请尽快处理。若不及时处理，将在今晚20:00点从您尾号"+cardNo+"的银行卡代扣完成。");
								}
							else
								remindParam.put("FIRST", "您的借款将于今天到期，请尽快处理。若不及时处理，将在今晚20:00点从您的银行卡代扣完成。");
							
							remindParam.put("KEYWORD1", response.getCapital()+"元");
							DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
							Date repayDate = null;
							try {
								repayDate = format.parse(response.getNextRepayDate());
							} catch (Exception e) {
								logger.error("日期转化出错",e);
							}
							String repayDateString = DateUtils.convert(repayDate, "yyyy年MM月dd日");
							remindParam.put("KEYWORD2", repayDateString);
							remindParam.put("REMARK", "请保证账户金额充足，谢谢！");
							
							remindParam.put("BALANCE", response.getCapital()+"");
							remindParam.put("CARDNO", cardNo);
						}
					}else{
						continue;//其他情况
						// 不操作
					}
				}else if (response.getAccountStatus() == 2) {//逾期
					// Overdue notices go out only at distance 1 (repayLateA) and at 3, 10 or 15
					// (repayLateB); other distances leave nid null so nothing is queued, though
					// DAYS is still filled.
					if(diffDays == 1){
						nid = "repayLateA";//逾期后第1天发送「逾期类A」
					}else if(diffDays == 3 || diffDays == 10 || diffDays == 15){
						nid = "repayLateB";//逾期后第3天、10天、15天发送「逾期类B」
					}
					remindParam.put("DAYS", String.valueOf(diffDays));
				}
				// Contracts whose status is neither 1 nor 2 also arrive here with a null nid and
				// are skipped.
				if(StringUtils.isNotBlank(nid)){
					String replaceData = JSON.toJSONString(remindParam);
					// Non-voice sends pass an empty send type, 0 and null where the voice paths
					// pass "voice", 1 and the contract nid.
					SendMsgThread sendMsgThread = new SendMsgThread(nid, response.getUserId().toString(), response.getPhone(), replaceData, "",0,null);
					// When the pool's configured maximum is exactly 5000, every submission waits 3
					// seconds first.
					if(threadPoolTaskExecutor.getMaxPoolSize() == 5000){
						//线程池大小太大，休眠3s
						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							logger.error("睡眠3s失败",e);
						}
					}
					try {
						threadPoolTaskExecutor.execute(sendMsgThread);
						// Only submissions the executor took are counted.
						count ++;
					} catch (Exception e) {
						logger.error("执行线程失败",e);
					}
				}
			}
			//添加消息记录
			try {
				// The count replaces the 0 set when the record was created; a failed insert is
				// only logged and not rethrown.
				messageNotifyLog.setCount(count);
				messageNotifyLog.setEndTime(System.currentTimeMillis());
				messageNotifyLogDao.insert(messageNotifyLog);
			} catch (Exception e) {
				logger.error("插入消息记录表失败",e);
			}
		}
	}


	@Override
	public void voiceNotifyUsers(LoanContactRequest cond) {
		log.debug("enter method, cond:{}" , cond);
		ResponseEntity rs = null;
		List<LoanContractResponse> list = loanContractService.getRepayIngNotLateBorrows(cond);//查询正常的待还款信息
		if (!CollectionUtils.isEmpty(list)) {
			List<BatchDateInfo> batchDateInfoList = batchDateService.getAll();
			if (CollectionUtils.isEmpty(batchDateInfoList)) {
				rs = new ResponseEntity("0", ERROR.E00000001.name(),
						"查询的还款中账务列表为空", null);
				logger.debug("查询的还款中账务列表为空,rs:{}" , rs);
				return;
			}
			BatchDateInfo batchDateInfo = batchDateInfoList.get(0);
			Map<String, String> remindParam = new HashMap<>();
			for (LoanContractResponse response : list) {
				String nid = null;
				remindParam.clear();
				Long diffDaysL = DateUtils.getDayDiff(DateUtils.convert(response.getNextRepayDate(),"yyyy-MM-dd"), batchDateInfo.getCurDate());
				Integer diffDays = Math.abs(diffDaysL.intValue());
				String sendType = "voice";//发送方式：语音
				if(response.getAccountStatus() == 1){//还款中
					// Only status 1 contracts qualify, and the reminder day depends on the loan
					// term: 7- or 14-day loans at distance 2, 21- or 30-day loans at distance 3,
					// so a 21-day loan at distance 2 gets no call.
					if( (response.getBorrowDays() == 7 && diffDays == 2) ||
						(response.getBorrowDays() == 21 && diffDays == 3) ||
						(response.getBorrowDays() == 14 && diffDays == 2) ||
						(response.getBorrowDays() == 30 && diffDays == 3)
					){
						nid = "repayRemind3";//不同期限的借款，提醒时间不同
					}
				}
				if(StringUtils.isNotBlank(nid)){
					Map<String, Object> params = new HashMap<>();
					params.put("nid", response.getNid());
					try {
						// AMOUNT is the unpaid amount looked up by contract nid; if the lookup
						// throws, or returns null so toString throws inside the try, AMOUNT is
						// left out and the call is still queued.
						Double repayAmount = accPeriodRepayDtlInfoDao.getUnRepayAmount(params);//应还金额
						remindParam.put("AMOUNT", repayAmount.toString());//应还金额
					} catch (Exception e) {
						logger.error("获取未还金额失败",e);
					}
					
					// Splitting yyyy-MM-dd on the hyphen gives year, month and day, so MONTH and
					// DAY keep leading zeros such as 03.
					String[] date = response.getNextRepayDate().split("\\-");//yyyy-MM-dd
					remindParam.put("MONTH", date[1]);//月
					remindParam.put("DAY", date[2]);//日
					remindParam.put("REALNAME", response.getName());//借款人
					remindParam.put("DAYS", diffDays.toString());//天数
					String replaceData = JSON.toJSONString(remindParam);
					// Unlike in notifyUsers, the execute below has no try, so a rejected
					// submission leaves the method with that exception and the remaining contracts
					// get no call.
					SendMsgThread sendMsgThread = new SendMsgThread(nid, response.getUserId().toString(), response.getPhone(), replaceData, sendType,1,response.getNid());
					//线程池原理：
					//当提交一个任务时，线程池会判断corePoolSize是否已满，没满就新建线程执行任务；
					//如果已满，就判断是否满足队列最大值，如果没满，就放到workQueue中；
					//如果队列已满，就判断，如果当前线程数小于最大线程数，就新建线程执行任务。不然就执行拒绝操作。
					threadPoolTaskExecutor.execute(sendMsgThread);
					
					// The pause after each queued call is read in seconds; a blank value becomes
					// "0", which means no pause, while "2" gives a 2000 ms sleep before the next
					// contract.
					String sleepTimeStr = localCache.getLocalCache(GetCacheModel.FLUSH, CacheCfgType.THIRDSERVICECFG, "messagecenter.voice.remind.sleep.time");
					sleepTimeStr = StringUtils.isBlank(sleepTimeStr) ? "0" : sleepTimeStr;
					//语音通知频率控制：间隔时间（秒）可配置
					try {
						if(!StringUtils.equals("0", sleepTimeStr))
							Thread.sleep(Integer.valueOf(sleepTimeStr)*1000);
					} catch (InterruptedException e) {
						logger.error("暂停失败",e);
					}
				}
			}
		}
	}
	
	
	@Override
	public ResponseEntity voiceNotifyAgainUsers(LoanContactRequest request) {
		ResponseEntity rs = null;
		Map<String, Object> params = new HashMap<>();
		// Failed records are looked up for today's date and narrowed to one contract when the
		// request carries a nid.
		params.put("date",DateUtils.convert(new Date(),"yyyy-MM-dd"));
		if(StringUtils.isNotBlank(request.getNid()))
			params.put("nid", request.getNid());
		List<LoanContractResponse> list = notifyUserRecordDao.getNotifyFailedRecords(params);
		if (!CollectionUtils.isEmpty(list)) {
			List<BatchDateInfo> batchDateInfoList = batchDateService.getAll();
			if (CollectionUtils.isEmpty(batchDateInfoList)) {
				rs = new ResponseEntity("0", ERROR.E00000001.name(),
						"查询的还款中账务列表为空", null);
				logger.debug("查询的还款中账务列表为空,rs:{}" , rs);
				// Every path returns null; rs is built only for the debug log.
				return null;
			}
			
			BatchDateInfo batchDateInfo = batchDateInfoList.get(0);
			String nid = "repayRemind3";
			Map<String, String> remindParam = new HashMap<>();
			for (LoanContractResponse response : list) {
				remindParam.clear();
				// The params map is reused for the amount lookup; clearing it does not matter
				// because the failed-record query has already run.
				params.clear();
				params.put("nid", response.getNid());
				// repayAmount stays null when the lookup fails, and a null, zero or negative
				// amount skips the contract without a resend.
				Double repayAmount = null;
				try {
					repayAmount = accPeriodRepayDtlInfoDao.getUnRepayAmount(params);//应还金额
					remindParam.put("AMOUNT", BigDecimal.valueOf(repayAmount.doubleValue()).toString());//应还金额
				} catch (Exception e1) {
					logger.error("获取未还金额失败",e1);
				}
				//未还金额大于0，合同未还款完成，需要重试
				if(null != repayAmount && repayAmount.compareTo(0.00d) > 0){
					Long diffDaysL = DateUtils.getDayDiff(DateUtils.convert(response.getNextRepayDate(),"yyyy-MM-dd"), batchDateInfo.getCurDate());
					Integer diffDays = Math.abs(diffDaysL.intValue());
					
					String[] date = response.getNextRepayDate().split("\\-");//yyyy-MM-dd
					remindParam.put("MONTH", date[1]);//月
					remindParam.put("DAY", date[2]);//日
					remindParam.put("REALNAME", response.getName());//借款人
					remindParam.put("DAYS", diffDays.toString());//天数
					String replaceData = JSON.toJSONString(remindParam);
					// Resends always use the repayRemind3 template and the same voice arguments as
					// voiceNotifyUsers, but with no pause between calls and no try around execute.
					SendMsgThread sendMsgThread = new SendMsgThread(nid, response.getUserId().toString(), response.getPhone(), replaceData, "voice",1,response.getNid());
					threadPoolTaskExecutor.execute(sendMsgThread);
				}
			}
		}
		return null;
	}
	
	
	@Override
	public void testAddThread(){
		// Queues 1000 TestThread tasks on the shared pool with no pause, each built with its loop
		// index from 0 to 999.
		int num = 1000;
		for (int i = 0; i < num; i++) {
			TestThread testThread = new TestThread(i);
			threadPoolTaskExecutor.execute(testThread);
		}
	}
	
	
	public static void main(String[] args) {
		
		// Prints the absolute day distance between today and a fixed date literal, using the same
		// computation as the scans.
		Long diffDaysL = DateUtils.getDayDiff(DateUtils.convert(new Date(),"yyyy-MM-dd"), "2017-03-12");//测试，固定值
		Integer diffDays = Math.abs(diffDaysL.intValue());
		System.out.println(diffDays);
	}

	

}
