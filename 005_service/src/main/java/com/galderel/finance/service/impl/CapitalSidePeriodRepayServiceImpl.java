/*
 * Runs two batch steps for instalment repayments owed to the funding side, plus a query for the
 * unpaid amount. executeAccountPeriodUpdate takes the accounts due on the batch date and loads
 * each account's bank fee definitions. It then adds or refreshes per-fee detail rows for unpaid
 * instalments and totals them into each main row with its overdue day count. executeAccountRepay
 * takes the bank's deduction rows for the batch date, groups them by account and subtracts each
 * matching amount from the detail and main rows, setting paid or partly paid status. Both steps
 * read and write the same main and detail tables through the injected DAOs.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.common.constants.CommonConstants;
import com.galderel.finance.dao.AccDefinefeeInfoDao;
import com.galderel.finance.dao.AccRepayApportionInfoDao;
import com.galderel.finance.dao.AccRepayInfoDao;
import com.galderel.finance.dao.AccountInfoDao;
import com.galderel.finance.dao.BatchDateInfoDao;
import com.galderel.finance.dao.CapitalSidePeriodRepayDtlInfoDao;
import com.galderel.finance.dao.CapitalSidePeriodRepayInfoDao;
import com.galderel.finance.dto.bank.BankFeeDtlInfo;
import com.galderel.finance.entity.AccDefinefeeInfo;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.finance.entity.CapitalSidePeriodRepayDtlInfo;
import com.galderel.finance.entity.CapitalSidePeriodRepayInfo;
import com.galderel.finance.service.CapitalSidePeriodRepayService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 资金方分期还款数据
 */
@Service("capitalSidePeriodRepayService")
public class CapitalSidePeriodRepayServiceImpl implements CapitalSidePeriodRepayService {

	//资金方分期还款主数据
	@Resource
	private CapitalSidePeriodRepayInfoDao csPeriodRepayInfoDao;
	
	//资金方分期还款明细
	@Resource
	private CapitalSidePeriodRepayDtlInfoDao csPeriodRepayDtlInfoDao;
	
	//用户账户
	@Resource
	private AccountInfoDao accountInfoDao;
	
	//行内收费定义
	@Resource
	private AccDefinefeeInfoDao accDefinefeeInfoDao;
	
	@Resource
	private AccRepayInfoDao accRepayInfoDao;
	
	//跑批日志
	@Resource
	private BatchDateInfoDao batchDateInfoDao;
	
	//用户还款成功信息
	@Resource
	private AccRepayApportionInfoDao accRepayApportionInfoDao;

	@Override
	public void executeAccountRepay(Date batchDate) throws Exception {
		// An empty result leaves the grouped map empty, so nothing is updated.
		List<BankFeeDtlInfo> bankFeeDtlInfos = accRepayApportionInfoDao.getBankFeeDtlInfo(batchDate);
		//根据账户对银行返回的扣款信息进行分组
		Map<String,List<BankFeeDtlInfo>> accountMap = groupbyAccount(bankFeeDtlInfos);
		Iterator<String> it = accountMap.keySet().iterator();
		while(it.hasNext()){
			String accoiuntId = it.next();
			List<BankFeeDtlInfo> bankFeeDtlList = accountMap.get(accoiuntId);
			Map<String,Object> params = new HashMap<String, Object>();
			// The grouping key is a string; Long.valueOf throws NumberFormatException on a
			// non-numeric or null id, which aborts the whole run.
			params.put("accountId", Long.valueOf(accoiuntId));
			//获取未还款的分期还款主数据
			List<CapitalSidePeriodRepayInfo> periodMainList = csPeriodRepayInfoDao.getCSPeriodUnRepayInfos(params);
			Map<String,Object> tempMap = null;
			List<CapitalSidePeriodRepayDtlInfo> periodDtlList = null;
			for(CapitalSidePeriodRepayInfo csPeriodInfo : periodMainList){
				tempMap = new HashMap<String,Object>();
				tempMap.put("periodMainId", csPeriodInfo.getId());
				//获取未还款的分期还款主数据下的分期费用明细表信息
				periodDtlList = csPeriodRepayDtlInfoDao.getCapitalSidePeriodUnRepayDtlInfos(tempMap);
				boolean paid = false;
				if(!CollectionUtils.isEmpty(periodDtlList)){
					for(CapitalSidePeriodRepayDtlInfo dtlInfo : periodDtlList){
						for(BankFeeDtlInfo bankFeeDtlInfo : bankFeeDtlList){
							// A deduction applies only when its fee id matches the detail row, its
							// period number parses to the detail's period, and the detail's period
							// equals its main row's; Integer.parseInt throws on a non-numeric
							// period.
							if(Long.valueOf(bankFeeDtlInfo.getFeeId()).equals(dtlInfo.getFeeId()) && 
									dtlInfo.getPeriodNum() == Integer.parseInt(bankFeeDtlInfo.getPeriodNum()) && 
									dtlInfo.getPeriodNum().equals(csPeriodInfo.getPeriodNum())){
								// Example: a detail owing 100.00 that receives a 40.00 deduction
								// ends with 40.00 more received, 60.00 still owed and part-paid
								// status; a later 60.00 brings what is owed to zero and the status
								// to settled.
								dtlInfo.setReceiptAmountSum(dtlInfo.getReceiptAmountSum().add(bankFeeDtlInfo.getAmount()));//增加当前实际还款金额
								// Holds only the latest matched amount, not a running total; the
								// running total is kept in receiptAmountSum.
								dtlInfo.setCurReceiptAmount(bankFeeDtlInfo.getAmount());//增加当前实际还款金额
								dtlInfo.setCurReceiveAmount(dtlInfo.getCurReceiveAmount().subtract(bankFeeDtlInfo.getAmount()));//计算未收取的金额
								if(dtlInfo.getCurReceiveAmount().compareTo(BigDecimal.ZERO)==0){//未收取金额为0，本期费用状态为已还清
									dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
								}else{
									dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);//未收取金额不为0，本期费用状态为部分还款
								}
								csPeriodRepayDtlInfoDao.update(dtlInfo);
								// The main row takes the same amount, so what it still owes falls
								// in step with its matched details.
								csPeriodInfo.setReceiptAmountSum(csPeriodInfo.getReceiptAmountSum().add(bankFeeDtlInfo.getAmount()));
								csPeriodInfo.setCurReceiptAmount(bankFeeDtlInfo.getAmount());
								csPeriodInfo.setCurReceiveAmount(csPeriodInfo.getCurReceiveAmount().subtract(bankFeeDtlInfo.getAmount()));
								paid = true;
							}
						}
					}
				}
				// A main row that no deduction matched keeps its status.
				if(csPeriodInfo.getCurReceiveAmount().compareTo(BigDecimal.ZERO)==0){
					// Zero owed marks the main row settled even when no deduction matched in this
					// run.
					csPeriodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
				}else if(paid){
					csPeriodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
				}
				// Every unrepaid main row of the account is written back, whether changed or not.
				csPeriodRepayInfoDao.update(csPeriodInfo);
			}
		}
	}
	
	/**
	 * Buckets the deduction rows by their string account id, keeping input order within each
	 * bucket; the order of accounts in the returned HashMap is unspecified.
	 */
	private Map<String,List<BankFeeDtlInfo>> groupbyAccount(List<BankFeeDtlInfo> bankFeeDtlInfos){
		Map<String,List<BankFeeDtlInfo>> accountMap = new HashMap<String, List<BankFeeDtlInfo>>();
		List<BankFeeDtlInfo> newBankFeeDtls = null;
		String accountId;
		for(BankFeeDtlInfo dtlInfo : bankFeeDtlInfos){
			accountId = dtlInfo.getAccountId();
			if(accountMap.containsKey(accountId)){
				accountMap.get(accountId).add(dtlInfo);
			}else{
				newBankFeeDtls = new ArrayList<BankFeeDtlInfo>();
				newBankFeeDtls.add(dtlInfo);
				accountMap.put(accountId, newBankFeeDtls);
			}
		}
		return accountMap;
	}

	@Override
	public void executeAccountPeriodUpdate(Date batchDate) throws Exception {
		// The same map carries repayDate for the account lookup and, per account, accountId for
		// the main-row lookup; removing accountId after each account leaves the map as it began.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("repayDate", batchDate);
		//获取当日需要扣款的账户信息
		List<AccountInfo> accountList = accountInfoDao.getAccountInfos(params);
		if(!CollectionUtils.isEmpty(accountList)){
			List<AccDefinefeeInfo> feeList = null;
			//模拟执行外链码查找行内收费定义参数
			Map<String,Object> tmpMap;
			for(AccountInfo accountInfo : accountList){
				params.put("accountId", accountInfo.getId());
				//模拟查询行内收费定义参数，不用每期定义费用参数
				tmpMap = new HashMap<String,Object>();
				tmpMap.put("accountId", accountInfo.getId());//用户ID
				// Fee definitions are looked up once per account with this fixed merchant code, so
				// all of an account's instalments share one fee list.
				tmpMap.put("merchCode", CommonConstants.MERCHCODE_NANYUE);//外链码，查询对应的费用定义
				feeList = accDefinefeeInfoDao.getCapitalSideDefineFees(tmpMap);
				//获取未还款的分期主表数据
				List<CapitalSidePeriodRepayInfo> periodMainList = csPeriodRepayInfoDao.getCSPeriodUnRepayInfos(params);
				updateAccPeriodInfo(accountInfo,periodMainList,feeList,batchDate);
				params.remove("accountId");
			}
		}
	}
	
	/**
	 * Reads the current batch date from the batch log and asks the DAO for the amount unpaid on
	 * that date for the given nid; if no batch row is found, getCurDate throws
	 * NullPointerException.
	 */
	@Override
	public BigDecimal getUnrepayAmount(String nid)throws Exception{
		BatchDateInfo batchDateInfo = new BatchDateInfo();
		batchDateInfo = batchDateInfoDao.getOne(batchDateInfo);
		//查找账户信息
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("nid", nid);
		params.put("repayDate", batchDateInfo.getCurDate());
		return csPeriodRepayInfoDao.getUnRepayAmount(params);
	}
	
	
	/**
	 * For each unpaid main row, loads its details, adds or refreshes fee details, then reloads
	 * them and totals what is still owed.
	 */
	private void updateAccPeriodInfo(AccountInfo accountInfo,List<CapitalSidePeriodRepayInfo> periodMainList,List<AccDefinefeeInfo> feeList,Date batchDate) throws Exception{
		int deliquentDays = 0;//逾期天数
		BigDecimal deliquentAmount = BigDecimal.ZERO;//逾期金额
		if(!CollectionUtils.isEmpty(periodMainList)){
			List<CapitalSidePeriodRepayDtlInfo> dtlInfoList = null;
			Map<String,Object> params = null;
			//资金方费用
			BigDecimal amount = BigDecimal.ZERO;
			long diffDays;
			for(CapitalSidePeriodRepayInfo periodInfo : periodMainList){
				amount = BigDecimal.ZERO;
				params = new HashMap<String,Object>();
				params.put("periodMainId", periodInfo.getId());
				dtlInfoList = csPeriodRepayDtlInfoDao.getCapitalSidePeriodUnRepayDtlInfos(params);
				// The details loaded before fee calculation are stored on the main row so
				// getBaseAmount can sum them as a fee base.
				periodInfo.setDtlInfoList(dtlInfoList);
				//计算可用金额
				periodUnRepayFeeInfoCalculate(batchDate,accountInfo,periodInfo,feeList);
				// Reloaded so the total includes fee rows just inserted or updated.
				dtlInfoList = csPeriodRepayDtlInfoDao.getCapitalSidePeriodUnRepayDtlInfos(params);
				for(CapitalSidePeriodRepayDtlInfo dtlInfo : dtlInfoList){
					amount = amount.add(dtlInfo.getCurReceiveAmount());
				}
				int deliquentDaysTmp = 0;
				// A main row with nothing owed is not written here.
				if(amount.compareTo(BigDecimal.ZERO)>0){
					diffDays = DateUtils.getDayDiff(periodInfo.getDeductDate(), batchDate);
					//逾期天数计算
					deliquentDaysTmp = Integer.parseInt(String.valueOf(diffDays)) + 1;
					periodInfo.setCurReceiveAmount(amount);//当期应收资金方费用总和
					// Total receivable is what has been received so far plus what is still owed,
					// e.g. 40.00 received and 60.00 owed gives 100.00.
					periodInfo.setReceiveAmountSum(periodInfo.getReceiptAmountSum().add(amount));
					periodInfo.setCalDeductDate(batchDate);
					periodInfo.setDelinquentDays(deliquentDaysTmp);
					csPeriodRepayInfoDao.update(periodInfo);
				}
				if(deliquentDaysTmp > deliquentDays){
					deliquentDays = deliquentDaysTmp;
				}
				deliquentAmount = deliquentAmount.add(periodInfo.getCurReceiveAmount());
			}
		}
	}

	/**
	 * 计算分期未还信息
	 * @param batchDate 跑批时间
	 * @param accountInfo 用户账户信息
	 * @param periodInfo 用户分期主表信息
	 * @param feeList 需要计算的收费定义
	 * @throws Exception 
	 */
	private BigDecimal periodUnRepayFeeInfoCalculate(Date batchDate,AccountInfo accountInfo,CapitalSidePeriodRepayInfo periodInfo,List<AccDefinefeeInfo> feeList) throws Exception{
		long accountId = periodInfo.getAccountId();
		// Sum of the fee amounts computed for this instalment, zero when the fee list is empty.
		BigDecimal useAmount = BigDecimal.ZERO;
		if(!CollectionUtils.isEmpty(feeList)){
			CapitalSidePeriodRepayDtlInfo dtlInfo;
			Map<String,Object> params = null;
			for(AccDefinefeeInfo feeInfo : feeList){
				BigDecimal amount = BigDecimal.ZERO;
				// Only overdue and every-day calculation types produce a fee; any other type adds
				// zero.
				if(StringUtils.equals(CommonConstants.CALCULATE_TYPE_OVERDUE, feeInfo.getCalculateType())||StringUtils.equals(CommonConstants.CALCULATE_TYPE_EVERY_DAY, feeInfo.getCalculateType())){
					//逾期扣款日收费
					if(StringUtils.equals(CommonConstants.CHARGE_METHOD_REPAY_DAY, feeInfo.getChargeMethod())){
						// Date.compareTo compares to the millisecond, so the one-time
						// repayment-day fee is charged only when the batch date equals the deduct
						// date exactly.
						if(batchDate.compareTo(periodInfo.getDeductDate())==0){
							//判断用户是否存在扣款日的逾期费用
							dtlInfo = isExistPeriodDtlInfo(feeInfo.getFeeId(), periodInfo.getId());
							// A non-null result means no row yet exists for this fee and
							// instalment, so the fee is inserted once and later runs skip it.
							if(null != dtlInfo){
								//固定金额
								if(feeInfo.getFeeFixedFlag()==1){
									amount = feeInfo.getFeeFixedAmount();
								}else{
									//按照百分比收费
									//先获取费用的基数金额
									BigDecimal baseAmount = getBaseAmount(accountInfo,periodInfo,feeInfo);
									amount = getOverdueFee(baseAmount,feeInfo);
								}
								dtlInfo.setReceiveAmountSum(amount);
								dtlInfo.setCurReceiveAmount(amount);
								dtlInfo.setFeeName(feeInfo.getFeeName());
								dtlInfo.setPeriodNum(periodInfo.getPeriodNum());
								csPeriodRepayDtlInfoDao.insert(dtlInfo);
							}
						}
					}
					//逾期每天收费
					if(StringUtils.equals(CommonConstants.CHARGE_METHOD_OVERDUE_DAY, feeInfo.getChargeMethod())){
						//计算逾期收费天数在开始日和结束日之间收费
						//这三个是否已经存在正执行的逻辑判断,如果没有就设置默认值
						long chargeBeginDay = feeInfo.getChargeBeginDay() ==null?0L:feeInfo.getChargeBeginDay();
						// A missing begin or end day counts as 0.
						long chargeEndDay = feeInfo.getChargeEndDay()==null?0L:feeInfo.getChargeEndDay();
						// Days from the deduct date to the batch date as DateUtils.getDayDiff
						// returns them; by default the chargeable days are that difference plus
						// one.
						long diffDays = DateUtils.getDayDiff(periodInfo.getDeductDate(), batchDate);
						long delinquentDays = diffDays+1;//逾期天数
						boolean flag = false;
						// A window applies only when begin is positive and end exceeds begin: with
						// begin 3 and end 10, a difference of 5 gives 5-3+1 = 3 chargeable days,
						// while 2 or 11 charges nothing; with begin 0 every run charges
						// difference+1 days, and any other setting charges nothing.
						if(chargeEndDay>=0 && chargeBeginDay>0 && chargeEndDay-chargeBeginDay>0){
							//逾期大于开始天数,小于结束天数
							if(diffDays>=chargeBeginDay && diffDays<=chargeEndDay){
								delinquentDays = diffDays-chargeBeginDay+1;//逾期天数
								flag = true;
							}
						}else if(chargeBeginDay==0){
							flag = true;
						}
						if(flag){
							dtlInfo = isExistPeriodDtlInfo(feeInfo.getFeeId(), periodInfo.getId());
							//固定收费
							if(feeInfo.getFeeFixedFlag()==1){
								amount = feeInfo.getFeeFixedAmount();
							}else{
								//按照百分比收费
								//先获取费用的基数金额
								BigDecimal baseAmount = getBaseAmount(accountInfo,periodInfo,feeInfo);
								amount = getOverdueFee(baseAmount,feeInfo);
								amount = amount.multiply(BigDecimal.valueOf(delinquentDays));
							}
							//需要收费
							if(null != dtlInfo){
								dtlInfo.setCurReceiveAmount(amount);
								dtlInfo.setReceiveAmountSum(amount);
								dtlInfo.setFeeName(feeInfo.getFeeName());
								dtlInfo.setPeriodNum(periodInfo.getPeriodNum());
								csPeriodRepayDtlInfoDao.insert(dtlInfo);
							}else{
								CapitalSidePeriodRepayDtlInfo dtlTmp = new CapitalSidePeriodRepayDtlInfo();
								dtlTmp.setFeeId(feeInfo.getFeeId());
								dtlTmp.setPeriodMainId(periodInfo.getId());
								dtlInfo = csPeriodRepayDtlInfoDao.getOne(dtlTmp);
								// The amount is the full charge to date, so what is still owed is
								// that total less what has been received, e.g. 3.00 charged with
								// 1.00 received leaves 2.00.
								dtlInfo.setCurReceiveAmount(amount.subtract(dtlInfo.getReceiptAmountSum()));
								dtlInfo.setReceiveAmountSum(amount);
								dtlInfo.setFeeName(feeInfo.getFeeName());
								csPeriodRepayDtlInfoDao.update(dtlInfo);
							}
						}
					}
				}
				useAmount = useAmount.add(amount);
			}
		}
		return useAmount;
	}
	
	
	/**
	 * 判断分期执行费用是否存在，不存在时构造费用明细
	 * @param feeId 费用ID
	 * @param periodMainId 分期费用流水ID
	 * @return 不存在时返回待插入的费用明细，存在时返回null
	 * @throws Exception 
	 */
	private CapitalSidePeriodRepayDtlInfo isExistPeriodDtlInfo(long feeId,long periodMainId) throws Exception{
		// Probes by fee id and main row id; on a zero count the probe becomes a new detail with
		// status none, zero receipts and the current time, and the caller fills in the amounts and
		// inserts it.
		CapitalSidePeriodRepayDtlInfo dtlInfo = new CapitalSidePeriodRepayDtlInfo();
		dtlInfo.setFeeId(feeId);
		dtlInfo.setPeriodMainId(periodMainId);
		int dtlInfoCount = csPeriodRepayDtlInfoDao.count(dtlInfo);
		if(dtlInfoCount==0){
			dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_NONE);
			dtlInfo.setCurReceiptAmount(BigDecimal.ZERO);
			dtlInfo.setReceiptAmountSum(BigDecimal.ZERO);
			dtlInfo.setAddTime(System.currentTimeMillis());
			return dtlInfo;
		}
		return null;
	}
	
	/**
	 * 获取逾期费用
	 * @param baseAmount 费用基数金额
	 * @param feeInfo 收费定义
	 * @return 逾期费用，保留两位小数
	 */
	private BigDecimal getOverdueFee(BigDecimal baseAmount,AccDefinefeeInfo feeInfo){
		// Example for a percentage fee: base 10000 and rate 36 give 10000 × 36 / 360000 =
		// 1.000000, scaled to 1.00.
		BigDecimal amount = BigDecimal.ZERO;
		//固定金额
		if(feeInfo.getFeeFixedFlag()==1){
			amount = feeInfo.getFeeFixedAmount();
		}else{
			//按照百分比收费
			amount = baseAmount.multiply(feeInfo.getFeeRate()).divide(BigDecimal.valueOf(360000L),6,RoundingMode.HALF_EVEN);
		}
		// HALF_EVEN rounds ties to the even digit, so 1.235000 becomes 1.24 and 1.225000 becomes
		// 1.22.
		return amount.setScale(2, RoundingMode.HALF_EVEN);
	}
	
	/**
	 * 根据不同的费用基数获取费用基础金额
	 * @param accountInfo
	 * @param periodInfo
	 * @param feeInfo
	 * @return 费用基础金额
	 */
	private BigDecimal getBaseAmount(AccountInfo accountInfo,CapitalSidePeriodRepayInfo periodInfo,AccDefinefeeInfo feeInfo){
		// An unrecognised base type leaves the base at zero, which makes a percentage fee zero.
		BigDecimal baseAmount = BigDecimal.ZERO;
		//封装借款
		if(StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_SIGN_AMOUNT, feeInfo.getFeeBaseAmount())){
			baseAmount = accountInfo.getCapital();
		//剩余借款
		}else if(StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_LOAN_AMOUNT, feeInfo.getFeeBaseAmount())){
			baseAmount = accountInfo.getLoanAmount();
		//当期资金方利息
		}else if(StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_REPAY_CUR_CAPTINTEREST, feeInfo.getFeeBaseAmount())){
			baseAmount = periodInfo.getInitialReceiveAmount();
		//未还款的资金方和资金方费用
		}else if(StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_REMAIN_INTEREST_AMOUNT_ADD_CAPITAL_AMOUNT, feeInfo.getFeeBaseAmount())){
			// Uses the detail list set on the main row before fee calculation, summing what is
			// still owed on rows whose fee type is FEE_TYPE_CAPITAL.
			if(!CollectionUtils.isEmpty(periodInfo.getDtlInfoList())){
				List<CapitalSidePeriodRepayDtlInfo> dtlInfoList = periodInfo.getDtlInfoList();
				for(CapitalSidePeriodRepayDtlInfo dtlInfo : dtlInfoList){
					if(StringUtils.equals(CommonConstants.FEE_TYPE_CAPITAL, dtlInfo.getFeeType())){
						baseAmount = baseAmount.add(dtlInfo.getCurReceiveAmount());
					}
				}
			}
		//剩余应还本金
		}else if(StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_REMAIN_CAPITAL, feeInfo.getFeeBaseAmount())){
			// Sums what is still owed on rows whose fee type is FEE_TYPE_CAPITAL or
			// FEE_TYPE_INTEREST_CS.
			if(!CollectionUtils.isEmpty(periodInfo.getDtlInfoList())){
				List<CapitalSidePeriodRepayDtlInfo> dtlInfoList = periodInfo.getDtlInfoList();
				for(CapitalSidePeriodRepayDtlInfo dtlInfo : dtlInfoList){
					if(StringUtils.equals(CommonConstants.FEE_TYPE_CAPITAL, dtlInfo.getFeeType())||StringUtils.equals(CommonConstants.FEE_TYPE_INTEREST_CS, dtlInfo.getFeeType())){
						baseAmount = baseAmount.add(dtlInfo.getCurReceiveAmount());
					}
				}
			}
		}
		return baseAmount;
	}

}
