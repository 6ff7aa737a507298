/*
 * Applies a customer's repayment to the unpaid installment periods of a loan account, and
 * recalculates overdue fees in a daily batch. executeAccountRepay spends one repayment in a fixed
 * order. It may first correct late fees charged for days after the repay date (correctCanClear,
 * then updatePeriodRepayToCorrect). It then pays one-time service fees period by period, then pays
 * whole periods in list order, and finally updates the repayment, the account totals and the
 * account status. executeAccountPeriodUpdate first replays repayments that still have unused
 * money, then runs updateAccPeriodInfo for each account due on the batch date; that method uses
 * periodUnRepayFeeInfoCalculate to write overdue-fee rows and then rebuilds the period and account
 * totals. Every step changes the entity objects in memory first and then persists them through the
 * DAOs.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.cache.LocalCache;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;
import com.galderel.common.util.DateUtils;
import com.galderel.finance.common.constants.CommonConstants;
import com.galderel.finance.common.dto.request.JobRequest;
import com.galderel.finance.dao.AccDefinefeeInfoDao;
import com.galderel.finance.dao.AccPeriodRepayDtlInfoDao;
import com.galderel.finance.dao.AccPeriodRepayInfoDao;
import com.galderel.finance.dao.AccRepayApportionInfoDao;
import com.galderel.finance.dao.AccRepayApportionPeriodInfoDao;
import com.galderel.finance.dao.AccRepayInfoDao;
import com.galderel.finance.dao.AccRepayPlanInfoDao;
import com.galderel.finance.dao.AccountInfoDao;
import com.galderel.finance.dao.BatchDateInfoDao;
import com.galderel.finance.dao.BatchPeriodAccountErrorLogDao;
import com.galderel.finance.dao.FreechargeZhengceLogDao;
import com.galderel.finance.dto.response.UserLateStastic;
import com.galderel.finance.entity.AccDefinefeeInfo;
import com.galderel.finance.entity.AccPeriodRepayDtlInfo;
import com.galderel.finance.entity.AccPeriodRepayInfo;
import com.galderel.finance.entity.AccRepayApportionInfo;
import com.galderel.finance.entity.AccRepayApportionPeriodInfo;
import com.galderel.finance.entity.AccRepayInfo;
import com.galderel.finance.entity.AccRepayPlanInfo;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.finance.entity.BatchPeriodAccountLog;
import com.galderel.finance.service.AccountAndPeriodRepayService;
import com.galderel.finance.service.SingleAccountPeriodUpdateThread;
import com.galderel.framework.context.ContextUtils;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Registered as the Spring bean accountPeriodRepayService. Every field is an injected
 * collaborator, so the class itself keeps no state between calls; all working data lives in the
 * entities loaded per call.
 */
@Service("accountPeriodRepayService")
public class AccountPeriodRepayServiceImpl implements AccountAndPeriodRepayService {

    private static final Logger log = LoggerFactory.getLogger(AccountPeriodRepayServiceImpl.class);

    @Resource
    private AccPeriodRepayInfoDao         accPeriodRepayInfoDao;

    @Resource
    private AccPeriodRepayDtlInfoDao      accPeriodRepayDtlInfoDao;

    @Resource
    private AccRepayPlanInfoDao           accRepayPlanInfoDao;

    @Resource
    private AccRepayApportionInfoDao      accRepayApportionInfoDao;

    @Resource
    private AccRepayApportionPeriodInfoDao accRepayApportionPeriodInfoDao;

    @Resource
    private AccountInfoDao                accountInfoDao;

    @Resource
    private AccDefinefeeInfoDao           accDefinefeeInfoDao;

    @Resource
    private AccRepayInfoDao               accRepayInfoDao;

    @Resource
    private BatchDateInfoDao              batchDateInfoDao;

    /**
     * Read only by periodUnRepayFeeInfoCalculate, for the system settings
     * overdue.fee.max.percentage and overdue.fee.max.day, with the NO_FLUSH mode.
     */
    @Resource
    private LocalCache                    localCache;

    @Resource
    private FreechargeZhengceLogDao       freechargeZhengceLogDao;
    
    /**
     * Chosen by bean name. executeAccountPeriodUpdateNew submits one
     * SingleAccountPeriodUpdateThread per account to it; a submission that throws is recorded in
     * the batch error log instead.
     */
    @Resource(name = "threadPoolUpdatePeriodTaskExecutor")
    private ThreadPoolTaskExecutor         threadPoolUpdatePeriodTaskExecutor;

    /**
     * 还款冲抵：先冲抵服务费，再按期次冲抵其他费用，并写入冲抵记录
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public AccountInfo executeAccountRepay(AccRepayInfo repayInfo) throws Exception {
        // 需要从还款记录表中插一条数据
        if (null == repayInfo.getId()) {
            // A repayment arriving without an id is stored first, because the apportion records
            // written later carry repayInfo.getId(). Records replayed by
            // executeAccountPeriodUpdate are read from the repayment table, so they already have
            // an id and are not inserted again.
            accRepayInfoDao.insert(repayInfo);
        }
        // The money still available. Both passes below draw it down. Whatever is left at the end
        // is written back as the repayment's remainder and as the account's overflow amount.
        BigDecimal remainAmount = repayInfo.getRemainAmount();
        BigDecimal useAmount = BigDecimal.ZERO;
        // Sum of the remaining receivables of periods already due (number up to the account's
        // current period sequence). It becomes the account's delinquent amount and decides whether
        // the status returns to normal.
        BigDecimal unrepayAmount = BigDecimal.ZERO;
        Map<String, Object> tempMap = null;
        List<AccPeriodRepayDtlInfo> periodDtlList = null;
        // correctCanClear only reads and changes objects in memory. It returns 1 when the account
        // is in arrears, its contract end date is not after the batch date, the batch date is
        // after the repay date, and for at least one unpaid period the receivable, minus the
        // late-fee days after the repay date, fits in repayInfo.getAmount(). Otherwise it returns
        // 0.
        int flag = correctCanClear(repayInfo);
        // The correction runs before the account and the periods are loaded below. As a result,
        // the delinquent days and fee rows it rewrites are already in place when the repayment
        // itself is spent.
        if (null != repayInfo.getAmount() && flag == 1) {
            updatePeriodRepayToCorrect(repayInfo);
        }
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setId(repayInfo.getAccountId());
        // The account is loaded by id and changed throughout the method. It is written only once,
        // by updateAccountInfo near the end.
        accountInfo = accountInfoDao.getLastOne(accountInfo);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("accountId", repayInfo.getAccountId());
        // This one list drives the service-fee pass, the period pass and the delinquent-amount
        // sum, and its objects are changed in place between them. When it is empty the method
        // returns null and updates neither the repayment nor the account.
        List<AccPeriodRepayInfo> periodMainList = accPeriodRepayInfoDao.getAllAccPeriodUnRepayInfos(params);
        if (!CollectionUtils.isEmpty(periodMainList)) {
            // 服务费优先冲抵
            for (AccPeriodRepayInfo periodInfo : periodMainList) {
                // Restricts the detail query to this period's one-time service fees, so these are
                // paid before any other fee of any period.
                tempMap = new HashMap<String, Object>();
                tempMap.put("periodMainId", periodInfo.getId());
                tempMap.put("chargeMethod", CommonConstants.CHARGE_METHOD_ONCE);
                tempMap.put("feeType", CommonConstants.FEE_TYPE_SERVICE);
                periodDtlList = accPeriodRepayDtlInfoDao.getAllAccPeriodUnRepayDtlInfos(tempMap);// 未还的服务费
                // A period reached when the money is used up is left as it is.
                if (!CollectionUtils.isEmpty(periodDtlList) && remainAmount.compareTo(BigDecimal.ZERO) > 0) {
                    // Service-fee money taken by this period. After the inner loop it is added to
                    // the period's receipt sum and taken off its receivable.
                    BigDecimal planUseAmount = BigDecimal.ZERO;
                    for (AccPeriodRepayDtlInfo dtlInfo : periodDtlList) {
                        BigDecimal curReceiveAmount = dtlInfo.getCurReceiveAmount();
                        // Example: with 100 left and a fee of 30, the fee is settled in full and
                        // 70 remains. With 100 left and a fee of 150, the else branch records 100
                        // as a partial receipt, leaves 50 receivable, sets the remainder to 0 and
                        // stops.
                        if (remainAmount.compareTo(curReceiveAmount) >= 0) {
                            remainAmount = remainAmount.subtract(curReceiveAmount);
                            planUseAmount = planUseAmount.add(curReceiveAmount);
                            //如果是服务费，未还金额中也需要减去本次服务费
                            if (accountInfo.getCurRemainInterest() != null) {
                                accountInfo.setCurRemainInterest(
                                        accountInfo.getCurRemainInterest().subtract(curReceiveAmount));
                            }
                            dtlInfo.setReceiptAmountSum(dtlInfo.getReceiptAmountSum().add(curReceiveAmount));
                            dtlInfo.setCurReceiptAmount(curReceiveAmount);
                            dtlInfo.setCurReceiveAmount(BigDecimal.ZERO);
                            dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                            dtlInfo.setUpdateTime(System.currentTimeMillis());
                            accPeriodRepayDtlInfoDao.update(dtlInfo);
                            //写入冲抵记录表
                            saveAccRepayApportionInfo(accountInfo, repayInfo, dtlInfo,
                                    periodInfo.getPeriodNum(), dtlInfo.getCurReceiptAmount(),
                                    CommonConstants.REPAY_USE_TYPE_PERIOD);
                        } else {
                            if (remainAmount.compareTo(BigDecimal.ZERO) > 0) {
                                planUseAmount = planUseAmount.add(remainAmount);
                                //如果是服务费，未还金额中也需要减去本次服务费
                                if (accountInfo.getCurRemainInterest() != null) {
                                    accountInfo.setCurRemainInterest(accountInfo.getCurRemainInterest()
                                            .subtract(remainAmount));
                                }
                                dtlInfo.setReceiptAmountSum(dtlInfo.getReceiptAmountSum().add(remainAmount));
                                dtlInfo.setCurReceiptAmount(remainAmount);
                                dtlInfo.setCurReceiveAmount(curReceiveAmount.subtract(remainAmount));
                                dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
                                dtlInfo.setUpdateTime(System.currentTimeMillis());
                                accPeriodRepayDtlInfoDao.update(dtlInfo);
                                //写入冲抵记录表
                                saveAccRepayApportionInfo(accountInfo, repayInfo, dtlInfo,
                                        periodInfo.getPeriodNum(), dtlInfo.getCurReceiptAmount(),
                                        CommonConstants.REPAY_USE_TYPE_PERIOD);
                                remainAmount = BigDecimal.ZERO;
                            }
                            // Stops at the first fee the money cannot fully cover. Later service
                            // fees of this period keep their status and amounts.
                            break;
                        }
                    }
                    // Only the service fees of this period are reflected here. Its remaining
                    // receivable after this line is what the second pass compares against.
                    periodInfo.setReceiptAmountSum(periodInfo.getReceiptAmountSum().add(planUseAmount));
                    periodInfo.setCurReceiptAmount(planUseAmount);
                    periodInfo.setCurReceiveAmount(periodInfo.getCurReceiveAmount().subtract(planUseAmount));

                    // The period is marked PART even when every service fee was covered, because
                    // its other fees are still open. Only the second pass can mark a period
                    // SETTLE.
                    periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
                    periodInfo.setUpdateTime(System.currentTimeMillis());
                    accPeriodRepayInfoDao.update(periodInfo);
                }
            }
        }
        //进入计算本金、罚息等冲抵逻辑，保证服务费优先冲抵
        if (!CollectionUtils.isEmpty(periodMainList)) {
            // Second pass, over the same period objects in list order. Their curReceiveAmount
            // already excludes the service fees paid above, so those amounts are not taken twice.
            for (AccPeriodRepayInfo periodInfo : periodMainList) {
                // Full branch: the money left covers the whole remaining receivable of this
                // period. Example: 500 left against 300 receivable settles the period, sets its
                // clear date to the repay date and leaves 200 for the next period.
                if (remainAmount.compareTo(periodInfo.getCurReceiveAmount()) >= 0) {
                    useAmount = useAmount.add(periodInfo.getCurReceiveAmount());
                    remainAmount = remainAmount.subtract(periodInfo.getCurReceiveAmount());
                    periodInfo.setReceiptAmountSum(
                            periodInfo.getReceiptAmountSum().add(periodInfo.getCurReceiveAmount()));
                    periodInfo.setCurReceiptAmount(periodInfo.getCurReceiveAmount());
                    periodInfo.setCurReceiveAmount(BigDecimal.ZERO);
                    periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                    // The clear date comes from the repayment's repay date, not from the batch
                    // date or the clock.
                    periodInfo.setClearDate(repayInfo.getRepayDate());
                    periodInfo.setUpdateTime(System.currentTimeMillis());
                    accPeriodRepayInfoDao.update(periodInfo);
                    tempMap = new HashMap<String, Object>();
                    tempMap.put("periodMainId", periodInfo.getId());
                    // The detail rows are loaded after the period row is written. Each row is
                    // settled at its full receivable without touching remainAmount, because the
                    // period total was already subtracted above.
                    periodDtlList = accPeriodRepayDtlInfoDao.getAllAccPeriodUnRepayDtlInfos(tempMap);
                    if (!CollectionUtils.isEmpty(periodDtlList)) {
                        for (AccPeriodRepayDtlInfo dtlInfo : periodDtlList) {
                            //如果是本金，未还金额中也需要减去本次本金
                            if (CommonConstants.FEE_TYPE_CAPITAL.equals(dtlInfo.getFeeType())) {
                                if (accountInfo.getCurRemainCapital() != null
                                        && dtlInfo.getCurReceiveAmount() != null) {
                                    accountInfo.setCurRemainCapital(
                                            accountInfo.getCurRemainCapital().subtract(dtlInfo.getCurReceiveAmount()));
                                }
                            } else if (CommonConstants.FEE_TYPE_INTEREST.equals(dtlInfo.getFeeType())) {
                                if (accountInfo.getCurRemainInterest() != null
                                        && dtlInfo.getCurReceiveAmount() != null) {
                                    accountInfo.setCurRemainInterest(accountInfo.getCurRemainInterest()
                                            .subtract(dtlInfo.getCurReceiveAmount()));
                                }
                            }
                            dtlInfo.setReceiptAmountSum(
                                    dtlInfo.getReceiptAmountSum().add(dtlInfo.getCurReceiveAmount()));
                            dtlInfo.setCurReceiptAmount(dtlInfo.getCurReceiveAmount());
                            dtlInfo.setCurReceiveAmount(BigDecimal.ZERO);
                            dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                            dtlInfo.setUpdateTime(System.currentTimeMillis());
                            accPeriodRepayDtlInfoDao.update(dtlInfo);
                            //写入冲抵记录表
                            saveAccRepayApportionInfo(accountInfo, repayInfo, dtlInfo,
                                    periodInfo.getPeriodNum(), dtlInfo.getCurReceiptAmount(),
                                    CommonConstants.REPAY_USE_TYPE_PERIOD);
                        }
                    }
                } else {
                    boolean isContinue = true;
                    if (isContinue) {
                        // The money left is less than the period's receivable. If any is left, the
                        // period takes all of it as a partial receipt and the money is then spread
                        // over the period's unpaid detail rows. If nothing is left, the outer loop
                        // ends, so later periods are not touched.
                        if (remainAmount.compareTo(BigDecimal.ZERO) > 0) {
                            periodInfo.setReceiptAmountSum(periodInfo.getReceiptAmountSum().add(remainAmount));
                            periodInfo.setCurReceiptAmount(remainAmount);
                            periodInfo.setCurReceiveAmount(periodInfo.getCurReceiveAmount().subtract(remainAmount));
                            periodInfo.setUpdateTime(System.currentTimeMillis());
                            periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
                            accPeriodRepayInfoDao.update(periodInfo);
                            tempMap = new HashMap<String, Object>();
                            tempMap.put("periodMainId", periodInfo.getId());
                            // Within this loop, remainAmount starts at the amount just credited to
                            // the period and shrinks row by row in query order.
                            periodDtlList = accPeriodRepayDtlInfoDao.getAllAccPeriodUnRepayDtlInfos(tempMap);
                            if (!CollectionUtils.isEmpty(periodDtlList)) {
                                for (AccPeriodRepayDtlInfo dtlInfo : periodDtlList) {
                                    // Example: 80 left, spread over capital 60 then interest 40.
                                    // Capital is settled and 20 remains; interest gets 20 as a
                                    // partial receipt, keeps 20 receivable, and the remainder
                                    // becomes 0.
                                    if (remainAmount.compareTo(dtlInfo.getCurReceiveAmount()) >= 0) {
                                        if (CommonConstants.FEE_TYPE_CAPITAL.equals(dtlInfo.getFeeType())) {
                                            if (accountInfo.getCurRemainCapital() != null
                                                    && dtlInfo.getCurReceiveAmount() != null) {
                                                accountInfo.setCurRemainCapital(accountInfo.getCurRemainCapital()
                                                        .subtract(dtlInfo.getCurReceiveAmount()));
                                            }
                                        } else if (CommonConstants.FEE_TYPE_INTEREST.equals(dtlInfo.getFeeType())) {
                                            if (accountInfo.getCurRemainInterest() != null
                                                    && dtlInfo.getCurReceiveAmount() != null) {
                                                accountInfo.setCurRemainInterest(accountInfo.getCurRemainInterest()
                                                        .subtract(dtlInfo.getCurReceiveAmount()));
                                            }
                                        }
                                        useAmount = useAmount.add(dtlInfo.getCurReceiveAmount());
                                        remainAmount = remainAmount.subtract(dtlInfo.getCurReceiveAmount());
                                        dtlInfo.setReceiptAmountSum(
                                                dtlInfo.getReceiptAmountSum().add(dtlInfo.getCurReceiveAmount()));
                                        dtlInfo.setCurReceiptAmount(dtlInfo.getCurReceiveAmount());
                                        dtlInfo.setCurReceiveAmount(BigDecimal.ZERO);
                                        dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                                    } else {
                                        if (CommonConstants.FEE_TYPE_CAPITAL.equals(dtlInfo.getFeeType())) {
                                            if (accountInfo.getCurRemainCapital() != null
                                                    && dtlInfo.getCurReceiveAmount() != null) {
                                                // On a partial row the account's remaining capital
                                                // or interest drops only by the part actually paid,
                                                // not by the row's full receivable.
                                                accountInfo.setCurRemainCapital(
                                                        accountInfo.getCurRemainCapital().subtract(remainAmount));
                                            }
                                        } else if (CommonConstants.FEE_TYPE_INTEREST.equals(dtlInfo.getFeeType())) {
                                            if (accountInfo.getCurRemainInterest() != null
                                                    && dtlInfo.getCurReceiveAmount() != null) {
                                                accountInfo.setCurRemainInterest(accountInfo.getCurRemainInterest()
                                                        .subtract(remainAmount));
                                            }
                                        }
                                        // The money is used up here. remainAmount is set to zero
                                        // below, which makes the check after the row update end
                                        // the loop.
                                        useAmount = useAmount.add(remainAmount);
                                        dtlInfo.setReceiptAmountSum(dtlInfo.getReceiptAmountSum().add(remainAmount));
                                        dtlInfo.setCurReceiptAmount(remainAmount);
                                        dtlInfo.setCurReceiveAmount(
                                                dtlInfo.getCurReceiveAmount().subtract(remainAmount));
                                        dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
                                        remainAmount = BigDecimal.ZERO;
                                    }
                                    dtlInfo.setUpdateTime(System.currentTimeMillis());
                                    accPeriodRepayDtlInfoDao.update(dtlInfo);
                                    //写入冲抵记录表
                                    saveAccRepayApportionInfo(accountInfo, repayInfo, dtlInfo,
                                            periodInfo.getPeriodNum(), dtlInfo.getCurReceiptAmount(),
                                            CommonConstants.REPAY_USE_TYPE_PERIOD);
                                    // Moves on to the next row while money remains. Once it
                                    // reaches zero the loop stops, so no zero-amount apportion
                                    // records are written for later rows.
                                    if (remainAmount.compareTo(BigDecimal.ZERO) > 0) {

                                    } else {
                                        break;
                                    }

                                }
                            }
                        } else {
                            // No money left at all, so the period loop ends without touching this
                            // period or any period after it.
                            break;
                        }
                    }
                }
            }
            // Writes the remainder and the amount used back to the repayment record. Example:
            // amount 1000 with 200 left gives useAmount 800 and remainAmount 200.
            updateRepayInfo(repayInfo, remainAmount);
            //计算逾期金额
            if (!CollectionUtils.isEmpty(periodMainList)) {
                for (AccPeriodRepayInfo periodInfo : periodMainList) {
                    // Counts only periods numbered up to the account's current period sequence.
                    // With sequence 3, periods 1 to 3 add their remaining receivable and periods 4
                    // onward are ignored as not yet due.
                    if (periodInfo.getPeriodNum() <= accountInfo.getPeriodSeq()) {
                        unrepayAmount = unrepayAmount.add(periodInfo.getCurReceiveAmount());
                    }
                }
            }
            accountInfo.setDelinquentAmount(unrepayAmount);
            // A result of 0 marks the account settled. The maximum delinquent days is then taken
            // over all of the account's periods, not only the unpaid ones loaded above.
            int count = accPeriodRepayInfoDao.isClear(accountInfo.getId());
            if (count == 0) {
                // 所有期次都已清算
                accountInfo.setAccountStatus(CommonConstants.ACCOUNT_STATUS_SETTLE);
                accountInfo.setClearDate(repayInfo.getRepayDate());
                AccPeriodRepayInfo accPeriodRepayInfoTmp = new AccPeriodRepayInfo();
                accPeriodRepayInfoTmp.setAccountId(accountInfo.getId());
                List<AccPeriodRepayInfo> accPeriodRepayInfoList = accPeriodRepayInfoDao.get(accPeriodRepayInfoTmp);
                // Starts at 0 and keeps the largest getDelinquentDays found among the account's
                // periods.
                int overdueDay = 0;
                for (AccPeriodRepayInfo accPeriodRepayInfo : accPeriodRepayInfoList) {
                    if (accPeriodRepayInfo.getDelinquentDays() > overdueDay) {
                        overdueDay = accPeriodRepayInfo.getDelinquentDays();
                    }
                }
                accountInfo.setMaxDelinquentDays(overdueDay);
            } else if (unrepayAmount.compareTo(BigDecimal.ZERO) <= 0) {
                // 没有逾期金额
                accountInfo.setAccountStatus(CommonConstants.ACCOUNT_STATUS_NORMAL_PAY);
            }
            // Only accounts with more than one period move their current-period pointer.
            // Single-period accounts keep their sequence and next repay date.
            if (accountInfo.getPeriodNum() > 1) {
                // 大于1期
                if (accPeriodRepayInfoDao.isCurClear(accountInfo.getId()) == 0) {
                    // The current period is cleared. k ends as one past the index of the last
                    // SETTLE row in list order. Example: six periods with the first two settled
                    // gives k = 2, the third row. If the last row is settled, k equals the size
                    // and the clamp below pulls it back to the last index.
                    AccPeriodRepayInfo accPeriodRepayInfo = new AccPeriodRepayInfo();
                    accPeriodRepayInfo.setAccountId(accountInfo.getId());
                    List<AccPeriodRepayInfo> list = accPeriodRepayInfoDao.get(accPeriodRepayInfo);
                    Integer k = null;
                    for (int i = 0; i < list.size(); i++) {
                        AccPeriodRepayInfo info = list.get(i);
                        if (CommonConstants.REPAY_STATUS_SETTLE.equals(info.getRepayStatus())) {
                            k = i + 1;
                        }
                    }
                    if (k > list.size() - 1) {
                        k = list.size() - 1;
                    }
                    accPeriodRepayInfo = list.get(k);
                    if (accPeriodRepayInfo != null) {
                        // 本期已结清，跳转到下期
                        accountInfo.setPeriodSeq(accPeriodRepayInfo.getPeriodNum().longValue());
                        accountInfo.setNextRepayDate(accPeriodRepayInfo.getDeductDate());
                        accountInfo.setDelinquentDays(0);
                    }
                } else {
                    // The current period is still open. The period whose number equals the
                    // account's getPeriodNum is loaded, and the account's status can return to
                    // normal only if that period has no delinquent days.
                    AccPeriodRepayInfo accPeriodRepayInfo = new AccPeriodRepayInfo();
                    accPeriodRepayInfo.setAccountId(accountInfo.getId());
                    accPeriodRepayInfo.setPeriodNum(accountInfo.getPeriodNum());
                    //查询到所拉取的期次信息,用于和系统当前日期做比较
                    accPeriodRepayInfo = accPeriodRepayInfoDao
                            .getLastOne(accPeriodRepayInfo);
                    if (accPeriodRepayInfo.getDelinquentDays() == 0) {
                        // Compares the start of today, taken from the system clock and not the
                        // batch date, with the next repay date. The branch runs only when today is
                        // strictly earlier.
                        if (DateUtils.getStartDatetime(new Date()).compareTo(accountInfo.getNextRepayDate()) == -1) {
                            //当前系统日期早于下次还款日期
                            if (accPeriodRepayInfoDao.isCurPreDueClear(accountInfo.getId()) == 0) {
                                // 设置账单状态为正常
                                accountInfo.setAccountStatus(CommonConstants.ACCOUNT_STATUS_NORMAL_PAY);
                                accountInfo.setDelinquentDays(0);
                            }
                        }
                    }
                }
            }
            // Adds the whole repayment amount, including any part left over as overflow.
            accountInfo.setTotalRepayAmount(accountInfo.getTotalRepayAmount().add(repayInfo.getAmount()));
            //剩余的冲抵金额（还款金额-总共冲抵的金额）
            accountInfo.setOverflowAmount(remainAmount);
            // The single write of the account row, carrying every in-memory change made above.
            updateAccountInfo(accountInfo);
            return accountInfo;
        }
        return null;
    }

    /**
    * 
    * (调整计算数据逻辑，即调整日期往后顺移，还款日期不变)
    * 处理流程: 1、执行未使用的挂账还款
    *         2、查询所有的用户的单账务
    *         3、遍历单账务信息，查询所有未结清期次及费用定义
    *         4、调用计算费用方法，将计算结果刷入到相应的费用表上
    *         5、计算当期应还，刷入到期次表和单账务表上，账单状态看情况调整
    * @param batchDate void
    */
    @Override
    @Transactional(readOnly = false)
    public void executeAccountPeriodUpdate(Date batchDate) throws Exception {
        // The map starts empty, so the first query applies no filter of its own.
        Map<String, Object> params = new HashMap<String, Object>();
        //执行挂账
        List<AccRepayInfo> repayList = accRepayInfoDao.getAccUnUseRepayInfos(params);
        if (!CollectionUtils.isEmpty(repayList)) {
            for (AccRepayInfo repayInfo : repayList) {
                executeAccountRepay(repayInfo);
            }
        }
        // The same map is reused. accountId is put in per account and removed afterwards, so
        // between iterations it holds only repayDate.
        params.clear();
        params.put("repayDate", batchDate);
        List<AccountInfo> accountList = accountInfoDao.getAccountInfos(params);
        if (!CollectionUtils.isEmpty(accountList)) {
            for (AccountInfo accountInfo : accountList) {
                params.put("accountId", accountInfo.getId());
                AccDefinefeeInfo feeTmp = new AccDefinefeeInfo();
                feeTmp.setAccountId(accountInfo.getId());
                // Fee definitions for this account. They are passed to updateAccPeriodInfo, which
                // uses only overdue-type definitions to build fee rows.
                List<AccDefinefeeInfo> feeList = accDefinefeeInfoDao.get(feeTmp);
                List<AccPeriodRepayInfo> periodMainList = accPeriodRepayInfoDao.getAccPeriodUnRepayInfos(params);
                // The batch date is stored on the account entity and persisted when
                // updateAccPeriodInfo writes the account.
                accountInfo.setBatchDate(batchDate);
                updateAccPeriodInfo(accountInfo, periodMainList, feeList, batchDate);
                params.remove("accountId");
            }
        }
    }

    public void singleExecuteAccountPeriodUpdate(Map<String, Object> params, BatchDateInfo batchDateInfo) {
    }
    
    /**
     * 按单账务提交到线程池进行期次更新，提交失败时写入跑批错误日志
     * @param batchDate void
     */
    @Override
    public void executeAccountPeriodUpdateNew(Date batchDate) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.clear();
        params.put("repayDate", batchDate);
        // Selects the same accounts as executeAccountPeriodUpdate, but does not replay repayments
        // with unused money first.
        List<AccountInfo> accountList = accountInfoDao.getAccountInfos(params);
        if (!CollectionUtils.isEmpty(accountList)) {
            for (AccountInfo accountInfo : accountList) {
                SingleAccountPeriodUpdateThread singleAccountPeriodUpdateThread = new SingleAccountPeriodUpdateThread(batchDate,accountInfo);
                try{
                    // Only failures to submit the task are caught here. Exceptions thrown while
                    // the task runs on the pool do not reach this method.
                    threadPoolUpdatePeriodTaskExecutor.execute(singleAccountPeriodUpdateThread);
                }catch (Exception e) {
                    // The log row takes a snapshot of the account's identifiers and delinquency
                    // fields as loaded for the batch, together with the batch date.
                    BatchPeriodAccountLog batchPeriodAccountLog = new BatchPeriodAccountLog();
                    batchPeriodAccountLog.setAccountId(accountInfo.getId());
                    batchPeriodAccountLog.setNid(accountInfo.getNid());
                    batchPeriodAccountLog.setContractEndDate(accountInfo.getContractEndDate());
                    batchPeriodAccountLog.setDelinquentAmount(accountInfo.getDelinquentAmount());
                    batchPeriodAccountLog.setDelinquentDays(accountInfo.getDelinquentDays());
                    batchPeriodAccountLog.setStatus(2);
                    batchPeriodAccountLog.setBatchDate(batchDate);
                    batchPeriodAccountLog.setErrorMsg("该单账务不是最新的批次日期!");
                    // The error-log DAO is fetched from the application context on each failure
                    // instead of being injected as a field.
                    BatchPeriodAccountErrorLogDao batchPeriodAccountErrorLogDao = ContextUtils.getBean(BatchPeriodAccountErrorLogDao.class);
                    try{
                        // A failed log insert is only logged, so the loop still submits the
                        // remaining accounts.
                        batchPeriodAccountErrorLogDao.insert(batchPeriodAccountLog);
                    }catch (Exception e1) {
                        log.error("插入跑批错误日志表失败", e1);
                    }
                }
            }
        }
    }

    @Override
    public BigDecimal getUnrepayAmount(String nid) throws Exception {
        BatchDateInfo batchDateInfo = new BatchDateInfo();
        // Loads the batch-date row using an empty example. Its current date becomes the repayDate
        // filter for the unpaid-amount query.
        batchDateInfo = batchDateInfoDao.getOne(batchDateInfo);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("nid", nid);
        params.put("repayDate", batchDateInfo.getCurDate());
        // Returns whatever the DAO totals for this nid up to the current batch date.
        return accPeriodRepayInfoDao.getUnRepayAmount(params);
    }

    @Override
    public UserLateStastic getUserLateStastic(Long userId) {
        return accPeriodRepayInfoDao.getUserLateStastic(userId);
    }

    @Override
    @Transactional(readOnly = false)
    public void updateAccPeriodInfo(AccountInfo accountInfo, List<AccPeriodRepayInfo> periodMainList,
                                    List<AccDefinefeeInfo> feeList, Date batchDate) throws Exception {
        // The largest delinquent-day count found across this account's unpaid periods. It is used
        // only to raise the account's maximum.
        int deliquentDays = 0;
        BigDecimal deliquentAmount = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(periodMainList)) {
            for (AccPeriodRepayInfo periodInfo : periodMainList) {
                //未还总额
                BigDecimal amount = BigDecimal.ZERO;
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("periodMainId", periodInfo.getId());
                // The unpaid detail rows are kept on the period object so that getBaseAmount can
                // read remaining capital or unpaid principal and interest from them.
                List<AccPeriodRepayDtlInfo> periodRepayDtlInfos = accPeriodRepayDtlInfoDao
                        .getAllAccPeriodUnRepayDtlInfos(params);
                periodInfo.setPeriodRepayDtlInfoList(periodRepayDtlInfos);
                //计算逾期费用
                periodUnRepayFeeInfoCalculate(batchDate, accountInfo, periodInfo, feeList);
                //重新查询未还详情
                periodRepayDtlInfos = accPeriodRepayDtlInfoDao.getAllAccPeriodUnRepayDtlInfos(params);
                for (AccPeriodRepayDtlInfo dtlInfo : periodRepayDtlInfos) {
                    amount = amount.add(dtlInfo.getCurReceiveAmount());
                }
                int deliquentDaysTmp = 0;
                //存在未还金额
                if (amount.compareTo(BigDecimal.ZERO) > 0) {
                    // Delinquent days are getDayDiff from the deduct date to the batch date, plus
                    // one. A difference of 4 gives 5 days, and a difference of 0 gives 1. A
                    // difference too large for an int makes parseInt throw.
                    long diffDays = DateUtils.getDayDiff( periodInfo.getDeductDate(), batchDate);
                    deliquentDaysTmp = Integer.parseInt(String.valueOf(diffDays)) + 1;
                    periodInfo.setCurReceiveAmount(amount);
                    //应收总额 = 已还金额 + 未还金额 + 减免金额
                    periodInfo.setReceiveAmountSum(
                            periodInfo.getReceiptAmountSum().add(amount).add(periodInfo.getFreeChargeAmount()));
                    periodInfo.setCalDeductDate(batchDate);
                    periodInfo.setDelinquentDays(deliquentDaysTmp);
                    accPeriodRepayInfoDao.update(periodInfo);
                } 
                //用于账单的逾期天数
                accountInfo.setDelinquentDays(deliquentDaysTmp);
                //用于判断所有期次单账务中最大的逾期天数
                if (deliquentDaysTmp > deliquentDays) {
                    deliquentDays = deliquentDaysTmp;
                }
                // Adds every period's receivable, including periods not rewritten above, whose
                // receivable is the value loaded from the database.
                deliquentAmount = deliquentAmount.add(periodInfo.getCurReceiveAmount());
            }
            // 查看最后一期的下期期次信息
            AccPeriodRepayInfo accPeriodRepayInfo = periodMainList.get(periodMainList.size() - 1);
            AccPeriodRepayInfo nextPeriodInfo = new AccPeriodRepayInfo();
            nextPeriodInfo.setAccountId(accPeriodRepayInfo.getAccountId());
            nextPeriodInfo.setPeriodNum(accPeriodRepayInfo.getPeriodNum() + 1);
            nextPeriodInfo = accPeriodRepayInfoDao.getLastOne(nextPeriodInfo);
            if (nextPeriodInfo != null) {
                //下期还款日期
                accountInfo.setNextRepayDate(nextPeriodInfo.getDeductDate());
                // 设置下一期次
                accountInfo.setPeriodSeq(accPeriodRepayInfo.getPeriodNum().longValue() + 1L);
            }
            // Any unpaid period at all puts the account in arrears, whatever the amounts are.
            accountInfo.setAccountStatus(CommonConstants.ACCOUNT_STATUS_ARREARS);
        } else {
            //全部结清
            int count = accPeriodRepayInfoDao.isClear(accountInfo.getId());
            // No unpaid periods: isClear decides between settled (count 0) and normal.
            if (count == 0) {
                accountInfo.setAccountStatus(CommonConstants.ACCOUNT_STATUS_SETTLE);
            } else {
                accountInfo.setAccountStatus(CommonConstants.ACCOUNT_STATUS_NORMAL_PAY);
            }
        }
        accountInfo.setDelinquentAmount(deliquentAmount);
        // The maximum is only raised, never lowered, so earlier batches' peaks are kept.
        if (deliquentDays > accountInfo.getMaxDelinquentDays()) {
            accountInfo.setMaxDelinquentDays(deliquentDays);
        }
        updateAccountInfo(accountInfo);
    }

    @Override
    public ResponseEntity jobPeriodUpdate(JobRequest request) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.clear();
        params.put("repayDate", request.getBatchDate());
        List<AccountInfo> accountList = null;
        try {
            // A failed query is logged and leaves accountList null, which CollectionUtils.isEmpty
            // treats as empty.
            accountList = accountInfoDao.getAccountInfos(params);
        } catch (Exception e) {
            log.error("查询待更新的还款列表失败", e);
        }
        if (!CollectionUtils.isEmpty(accountList)) {
            DateUtils.convert(request.getBatchDate(), "yyyy-MM-dd");
        }
        return null;
    }

    // 更新单账务
    private void updateAccountInfo(AccountInfo accountInfo) throws Exception {
        accountInfoDao.update(accountInfo);
    }

    private void saveAccRepayApportionInfo(AccountInfo accountInfo, AccRepayInfo repayInfo, AccPeriodRepayDtlInfo dtlInfo,
                                           int periodNum, BigDecimal amount, String repayUseType) {
        // Accounts with more than one period record apportions in the period apportion table,
        // others in the plain apportion table. Both get the same fields. The amount comes from the
        // caller so that corrections can record a computed difference instead of the row's
        // receipt.
        if (accountInfo.getPeriodNum() > 1) {
            AccRepayApportionPeriodInfo repayUseInfo = new AccRepayApportionPeriodInfo();
            repayUseInfo.setAccountId(repayInfo.getAccountId());
            repayUseInfo.setAmount(amount);
            repayUseInfo.setFeeId(dtlInfo.getFeeId());
            repayUseInfo.setFeeName(dtlInfo.getFeeName());
            repayUseInfo.setPeriodNum(periodNum);
            repayUseInfo.setRepayId(repayInfo.getId());
            repayUseInfo.setUseType(repayUseType);
            repayUseInfo.setAddTime(System.currentTimeMillis());
            accRepayApportionPeriodInfoDao.insert(repayUseInfo);
        } else {
            AccRepayApportionInfo repayUseInfo = new AccRepayApportionInfo();
            repayUseInfo.setAccountId(repayInfo.getAccountId());
            repayUseInfo.setAmount(amount);
            repayUseInfo.setFeeId(dtlInfo.getFeeId());
            repayUseInfo.setFeeName(dtlInfo.getFeeName());
            repayUseInfo.setPeriodNum(periodNum);
            repayUseInfo.setRepayId(repayInfo.getId());
            repayUseInfo.setUseType(repayUseType);
            repayUseInfo.setAddTime(System.currentTimeMillis());
            accRepayApportionInfoDao.insert(repayUseInfo);
        }
    }

    private BigDecimal periodUnRepayFeeInfoCalculate(Date batchDate, AccountInfo accountInfo,
                                                     AccPeriodRepayInfo periodInfo, List<AccDefinefeeInfo> feeList)
        throws Exception {
        // 剩余金额总额
        BigDecimal useAmount = BigDecimal.ZERO;
        AccRepayPlanInfo accRepayPlanInfo = new AccRepayPlanInfo();
        accRepayPlanInfo.setAccountId(periodInfo.getAccountId());
        accRepayPlanInfo.setPeriodSeq(periodInfo.getPeriodNum());
        // The repayment-plan row for this period. Its capital sets the overdue-fee cap and serves
        // as the SIGN_AMOUNT base.
        accRepayPlanInfo = accRepayPlanInfoDao.getLastOne(accRepayPlanInfo);

        // 计算逾期费用上限
        String percentageStr = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
            "overdue.fee.max.percentage");
        // An empty setting falls back to 0.5. Example: capital 1000 times 0.5 gives a cap of
        // 500.00, rounded half-even to 2 decimals.
        percentageStr = StringUtils.isEmpty(percentageStr) ? "0.5" : percentageStr;
        BigDecimal percentage = new BigDecimal(percentageStr);
        BigDecimal capitalAmount = accRepayPlanInfo.getCapital();
        BigDecimal maxOverDueAmount = capitalAmount.multiply(percentage)
            .setScale(2, BigDecimal.ROUND_HALF_EVEN);

        if (!CollectionUtils.isEmpty(feeList)) {
            // Ids of the overdue-type fees charged on the repay day or per overdue day. Their
            // receivables are summed against the cap. The filter matches the one used in the loop
            // below.
            ArrayList<Long> feedIds = new ArrayList<Long>();
            for (AccDefinefeeInfo feeInfo : feeList) {
                if ((StringUtils.equals(CommonConstants.CALCULATE_TYPE_OVERDUE, feeInfo.getCalculateType())
                     || StringUtils.equals(CommonConstants.CALCULATE_TYPE_EVERY_DAY, feeInfo.getCalculateType())
                     || StringUtils.equals(CommonConstants.CALCULATE_TYPE_REPAY_DAY, feeInfo.getCalculateType()))
                    && (StringUtils.equals(CommonConstants.CHARGE_METHOD_REPAY_DAY, feeInfo.getChargeMethod())
                        || StringUtils.equals(CommonConstants.CHARGE_METHOD_OVERDUE_DAY,
                            feeInfo.getChargeMethod()))) {
                    feedIds.add(feeInfo.getFeeId());
                }
            }

            Map<String, Object> params = null;
            for (AccDefinefeeInfo feeInfo : feeList) {
                BigDecimal amount = BigDecimal.ZERO;
                if (StringUtils.equals(CommonConstants.CALCULATE_TYPE_OVERDUE, feeInfo.getCalculateType())
                    || StringUtils.equals(CommonConstants.CALCULATE_TYPE_EVERY_DAY, feeInfo.getCalculateType())
                    || (StringUtils.equals(CommonConstants.CALCULATE_TYPE_REPAY_DAY, feeInfo.getCalculateType()))) {
                    // A repay-day fee is charged only when the batch date equals the deduct date
                    // exactly. isExistPeriodDtlInfo returns a row only if none exists yet, so the
                    // fee is inserted at most once per period. This path is not checked against
                    // the cap.
                    if (StringUtils.equals(CommonConstants.CHARGE_METHOD_REPAY_DAY, feeInfo.getChargeMethod())) {
                        // 如果是逾期第一天
                        if (batchDate.compareTo(periodInfo.getDeductDate()) == 0) {
                            AccPeriodRepayDtlInfo dtlInfo = isExistPeriodDtlInfo(feeInfo.getFeeId(),
                                periodInfo.getId());
                            if (null != dtlInfo) {
                                // A fixed-flag fee of 1 takes the fixed amount. Any other value
                                // uses base times rate through getOverdueFee, charged once and not
                                // multiplied by days.
                                if (feeInfo.getFeeFixedFlag() == 1) {
                                    amount = feeInfo.getFeeFixedAmount();
                                } else {
                                    // 取当前信息对应的金额计算
                                    BigDecimal baseAmount = getBaseAmount(accountInfo, periodInfo, feeInfo,
                                        accRepayPlanInfo);
                                    amount = getOverdueFee(baseAmount, feeInfo);
                                }
                                dtlInfo.setReceiveAmountSum(amount);
                                dtlInfo.setCurReceiveAmount(amount);
                                dtlInfo.setFeeName(feeInfo.getFeeName());
                                dtlInfo.setChargeMethod(feeInfo.getChargeMethod());
                                dtlInfo.setPeriodNum(periodInfo.getPeriodNum());
                                dtlInfo.setFeeType(feeInfo.getFeeType());
                                accPeriodRepayDtlInfoDao.insert(dtlInfo);
                                useAmount = useAmount.add(dtlInfo.getCurReceiveAmount());
                            }
                        }
                    } else if (StringUtils.equals(CommonConstants.CHARGE_METHOD_OVERDUE_DAY, feeInfo.getChargeMethod())) {
                        // 收费开始和结束天数判断
                        long chargeBeginDay = feeInfo.getChargeBeginDay() == null ? 0l
                                : feeInfo.getChargeBeginDay();
                        long chargeEndDay = feeInfo.getChargeEndDay() == null ? 0l : feeInfo.getChargeEndDay();

                        long diffDays = DateUtils.getDayDiff(periodInfo.getDeductDate(), batchDate);
                        long delinquentDays = diffDays + 1;
                        boolean flag = false;
                        // The window applies only when begin is positive, end is after begin and
                        // the overdue day falls inside it; days are then counted from begin.
                        // Example: begin 4, end 10, day 6 gives 3 chargeable days. A positive
                        // begin outside the window leaves flag false, so nothing is charged this
                        // run.
                        if (chargeEndDay >= 0l && chargeBeginDay > 0l && chargeEndDay - chargeBeginDay > 0l
                            && delinquentDays >= chargeBeginDay && delinquentDays <= chargeEndDay) {
                            delinquentDays = delinquentDays - chargeBeginDay + 1l;
                            flag = true;
                        } else if (chargeBeginDay == 0l) {
                            flag = true;
                        }

                        if (flag) {
                            // A non-null result means no row exists yet and the fee is inserted
                            // below. A null result means a row exists and is reloaded and updated
                            // instead.
                            AccPeriodRepayDtlInfo dtlInfo = isExistPeriodDtlInfo(feeInfo.getFeeId(),
                                periodInfo.getId());
                            if (feeInfo.getFeeFixedFlag() == 1) {// 1 固定值
                                amount = feeInfo.getFeeFixedAmount();
                            } else {
                                BigDecimal baseAmount = getBaseAmount(accountInfo, periodInfo, feeInfo,
                                    accRepayPlanInfo);
                                amount = getOverdueFee(baseAmount, feeInfo);
                                // The total is recomputed from scratch on every run, not added to
                                // the previous run's amount. Example: a daily fee of 0.50 over 6
                                // days gives 3.00.
                                amount = amount.multiply(BigDecimal.valueOf(delinquentDays));
                            }
                            // 查询该期次逾期费用应收总额
                            Map<String, Object> paramMap = new HashedMap();
                            paramMap.put("feeIds", feedIds);
                            paramMap.put("periodMainId", periodInfo.getId());
                            // Total receivable of every capped fee on this period. If it has
                            // already reached the cap, this fee is skipped and its existing row
                            // keeps its old value.
                            BigDecimal repayeFeeAmount = accPeriodRepayDtlInfoDao.getReceiveAmountSum(paramMap);

                            if (repayeFeeAmount.compareTo(maxOverDueAmount) >= 0) {
                                continue;
                            } else {

                                // 计算该期次除当前费用外的逾期费用总额
                                ArrayList<Long> cpFeeIds = (ArrayList<Long>) feedIds.clone();
                                cpFeeIds.remove(feeInfo.getFeeId());
                                paramMap.put("feeIds", cpFeeIds);
                                paramMap.put("periodMainId", periodInfo.getId());
                                if (null != cpFeeIds && cpFeeIds.size() > 0) {
                                    repayeFeeAmount = accPeriodRepayDtlInfoDao.getReceiveAmountSum(paramMap);
                                } else {
                                    repayeFeeAmount = BigDecimal.ZERO;
                                }
                                // Rounded half-even to 2 decimals before the comparison. A result
                                // exactly equal to the cap is not cut.
                                BigDecimal overDueFee = repayeFeeAmount.add(amount).setScale(2,
                                    BigDecimal.ROUND_HALF_EVEN);
                                if (overDueFee.compareTo(maxOverDueAmount) == 1) {
                                    amount = maxOverDueAmount.subtract(repayeFeeAmount).setScale(2,
                                        BigDecimal.ROUND_HALF_EVEN);
                                }

                                // 逾期固定天数
                                String maxDay = localCache.getLocalCache(GetCacheModel.NO_FLUSH, CacheCfgType.SYSTEMCFG,
                                    "overdue.fee.max.day");
                                // An empty setting falls back to "30".
                                maxDay = StringUtils.isEmpty(maxDay) ? "30" : maxDay;
                                // On the configured day the fee is raised to the full cap. The
                                // comparison is made as text against the day count, which is
                                // window-relative when a window applied. Example: day 30 with
                                // amount 15 and cap 500 makes the amount 500.
                                if (maxDay.equals(delinquentDays+"") && amount.compareTo(maxOverDueAmount) == -1) {
                                    amount = maxOverDueAmount;
                                }

								// New row: the amount is both the current receivable and the total
								// receivable, because nothing has been paid on it yet.
								if (null != dtlInfo) {
									dtlInfo.setCurReceiveAmount(amount);
									dtlInfo.setReceiveAmountSum(amount);
									dtlInfo.setFeeName(feeInfo.getFeeName());
									dtlInfo.setChargeMethod(feeInfo.getChargeMethod());
									dtlInfo.setPeriodNum(periodInfo.getPeriodNum());
									dtlInfo.setFeeType(feeInfo.getFeeType());
									accPeriodRepayDtlInfoDao.insert(dtlInfo);
									useAmount = useAmount.add(dtlInfo.getCurReceiveAmount());
								} else {
									AccPeriodRepayDtlInfo dtlTmp = new AccPeriodRepayDtlInfo();
									dtlTmp.setFeeId(feeInfo.getFeeId());
									dtlTmp.setPeriodMainId(periodInfo.getId());
									// Existing row: the receivable is rebuilt from the new total.
									// Example: total 12, already paid 5, waived 0 leaves 7 owed.
									// The status is set to PART only when something was paid;
									// otherwise it stays as stored.
									dtlInfo = accPeriodRepayDtlInfoDao.getOne(dtlTmp);
									dtlInfo.setCurReceiveAmount(amount.subtract(dtlInfo.getReceiptAmountSum())
											.subtract(dtlInfo.getFreeChargeAmount()));
									dtlInfo.setReceiveAmountSum(amount);
									dtlInfo.setFeeName(feeInfo.getFeeName());
									if (dtlInfo.getReceiptAmountSum().compareTo(BigDecimal.ZERO) > 0) {
										dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
									}
									accPeriodRepayDtlInfoDao.update(dtlInfo);
									useAmount = useAmount.add(dtlInfo.getCurReceiveAmount());
								}
                            }
                        }
                    }
                }
            }
        }
        // The sum of current receivables of the rows inserted or updated in this run.
        return useAmount;
    }

    /**
     * Returns a prefilled unsaved row (status NONE, zero receipts and waivers, add time set) when
     * no row exists for this fee and period, and null when one exists. Callers use null as the
     * signal to update instead of insert.
     */
    private AccPeriodRepayDtlInfo isExistPeriodDtlInfo(long feeId, long periodMainId) throws Exception {
        AccPeriodRepayDtlInfo dtlInfo = new AccPeriodRepayDtlInfo();
        dtlInfo.setFeeId(feeId);
        dtlInfo.setPeriodMainId(periodMainId);
        int dtlInfoCount = accPeriodRepayDtlInfoDao.count(dtlInfo);
        if (dtlInfoCount == 0) {
            dtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_NONE);
            dtlInfo.setCurReceiptAmount(BigDecimal.ZERO);
            dtlInfo.setFreeChargeAmount(BigDecimal.ZERO);
            dtlInfo.setReceiptAmountSum(BigDecimal.ZERO);
            dtlInfo.setAddTime(System.currentTimeMillis());
            return dtlInfo;
        }
        return null;
    }

    /**
     * A fixed-flag fee of 1 returns the fixed amount. Otherwise base times rate is divided by
     * 360000 to 6 places, then both cases are rounded half-even to 2. Example: base 10000 and rate
     * 18 give 0.500000, returned as 0.50.
     */
    private BigDecimal getOverdueFee(BigDecimal baseAmount, AccDefinefeeInfo feeInfo) {
        BigDecimal amount = BigDecimal.ZERO;
        if (feeInfo.getFeeFixedFlag() == 1) {// 1 固定值
            amount = feeInfo.getFeeFixedAmount();
        } else {
            amount = baseAmount.multiply(feeInfo.getFeeRate()).divide(BigDecimal.valueOf(360000), 6,
                    BigDecimal.ROUND_HALF_EVEN);
        }
        return amount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * The base is chosen by the fee's base-amount type. An unknown type returns zero, so a
     * rate-based fee then comes to 0. The two remaining-amount bases read periodInfo's stored
     * detail list, so callers must set it first, as updateAccPeriodInfo,
     * updatePeriodRepayToCorrect and correctCanClear do.
     */
    private BigDecimal getBaseAmount(AccountInfo accountInfo, AccPeriodRepayInfo periodInfo,
                                     AccDefinefeeInfo feeInfo, AccRepayPlanInfo accRepayPlanInfo) {
        BigDecimal baseAmount = BigDecimal.ZERO;
        if (StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_SIGN_AMOUNT, feeInfo.getFeeBaseAmount())) {
            // 基本金额
            baseAmount = accRepayPlanInfo.getCapital();
        } else if (StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_LOAN_AMOUNT, feeInfo.getFeeBaseAmount())) {
            // 出借金额
            baseAmount = accountInfo.getLoanAmount();
        } else if (StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_REPAY_CUR_CAPTINTEREST, feeInfo.getFeeBaseAmount())) {
            // 期初应收金额
            baseAmount = periodInfo.getInitialReceiveAmount();
        } else if (StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_REMAIN_CAPITAL, feeInfo.getFeeBaseAmount())) {
            // 剩余本金
            List<AccPeriodRepayDtlInfo> dtlInfos = periodInfo.getPeriodRepayDtlInfoList();
            if (!CollectionUtils.isEmpty(dtlInfos)) {
                for (AccPeriodRepayDtlInfo dtlInfo : dtlInfos) {
                    if (StringUtils.equals(CommonConstants.FEE_TYPE_CAPITAL, dtlInfo.getFeeType())) {
                        baseAmount = baseAmount.add(dtlInfo.getCurReceiveAmount());
                    } else {
                        continue;
                    }
                }
            }
        } else if (StringUtils.equals(CommonConstants.BASEAMOUNT_TYPE_REMAIN_INTEREST_AMOUNT_ADD_CAPITAL_AMOUNT, feeInfo.getFeeBaseAmount())) {
            // 基于未还本息
            List<AccPeriodRepayDtlInfo> dtlInfos = periodInfo.getPeriodRepayDtlInfoList();
            if (!CollectionUtils.isEmpty(dtlInfos)) {
                for (AccPeriodRepayDtlInfo dtlInfo : dtlInfos) {
                    if (StringUtils.equals(CommonConstants.FEE_TYPE_CAPITAL, dtlInfo.getFeeType())
                        || StringUtils.equals(CommonConstants.FEE_TYPE_INTEREST_CS, dtlInfo.getFeeType())
                        || StringUtils.equals(CommonConstants.FEE_TYPE_INTEREST, dtlInfo.getFeeType())) {
                        baseAmount = baseAmount.add(dtlInfo.getCurReceiveAmount());
                    } else {
                        continue;
                    }
                }
            }
        }
        return baseAmount;
    }

    /**
     * 修改还款表中剩余金额和已用金额
     * 
     * @param repayInfo
     * @param remainAmount
     */
    private void updateRepayInfo(AccRepayInfo repayInfo, BigDecimal remainAmount) throws Exception {
        // Used amount is the repayment amount minus what is left. Example: amount 300 with 0 left
        // records 300 used.
        repayInfo.setRemainAmount(remainAmount);
        repayInfo.setUseAmount(repayInfo.getAmount().subtract(remainAmount));
        repayInfo.setUpdateTime(System.currentTimeMillis());
        accRepayInfoDao.update(repayInfo);
    }

    /**
     * 按批次日期与还款日期的差额天数修正逾期费用并冲抵
     * 
     * @param repayInfo void
     */
    private void updatePeriodRepayToCorrect(AccRepayInfo repayInfo) throws Exception {
        // Runs only for accounts in arrears whose batch date is after the repay date. The days
        // between them are fees charged for time after the customer paid, and this method credits
        // those fees back as correction receipts.
        Map<String, Object> tempMap = null;
        List<AccPeriodRepayDtlInfo> periodDtlList = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("accountId", repayInfo.getAccountId());
        List<AccPeriodRepayInfo> periodMainList = null;
        AccountInfo accountInfo = accountInfoDao.getById(repayInfo.getAccountId());
        if (StringUtils.equals(accountInfo.getAccountStatus(), CommonConstants.ACCOUNT_STATUS_ARREARS)
            && repayInfo.getBatchDate().after(repayInfo.getRepayDate())) {
            // Example: repay date the 3rd, batch date the 7th gives 4 days. If the account shows
            // only 3 delinquent days, the correction is capped at 3.
            long diffDays = DateUtils.getDayDiff(repayInfo.getRepayDate(), repayInfo.getBatchDate());
            int errorDays = Integer.parseInt(String.valueOf(diffDays));
            if (errorDays >= accountInfo.getDelinquentDays()) {
                errorDays = accountInfo.getDelinquentDays();
            }
            periodMainList = accPeriodRepayInfoDao.getAccPeriodUnRepayInfos(params);
            if (!CollectionUtils.isEmpty(periodMainList)) {
                for (AccPeriodRepayInfo periodInfo : periodMainList) {
                    AccRepayPlanInfo accRepayPlanInfo = new AccRepayPlanInfo();
                    accRepayPlanInfo.setAccountId(periodInfo.getAccountId());
                    accRepayPlanInfo.setPeriodSeq(periodInfo.getPeriodNum());
                    accRepayPlanInfo = accRepayPlanInfoDao.getLastOne(accRepayPlanInfo);
                    tempMap = new HashMap<String, Object>();
                    tempMap.put("periodMainId", periodInfo.getId());
                    periodDtlList = accPeriodRepayDtlInfoDao.getAccPeriodUnRepayDtlInfos(tempMap);
                    periodInfo.setPeriodRepayDtlInfoList(periodDtlList);
                    // For a period whose every overdue day falls after the repay date, each
                    // repay-day and overdue-day fee row is marked settled with receipt equal to
                    // its total receivable and is recorded as a correction.
                    if (periodInfo.getDelinquentDays() - errorDays == 0) {
                        if (!CollectionUtils.isEmpty(periodDtlList)) {
                            for (AccPeriodRepayDtlInfo repayDtlInfo : periodDtlList) {
                                if (StringUtils.equals(repayDtlInfo.getChargeMethod(), CommonConstants.CHARGE_METHOD_REPAY_DAY) ||
                                        StringUtils.equals(repayDtlInfo.getChargeMethod(), CommonConstants.CHARGE_METHOD_OVERDUE_DAY)) {
                                    // 更新还款信息
                                    repayDtlInfo.setUpdateTime(System.currentTimeMillis());
                                    repayDtlInfo.setCurReceiptAmount(repayDtlInfo.getCurReceiveAmount());
                                    repayDtlInfo.setReceiptAmountSum(repayDtlInfo.getReceiveAmountSum());
                                    repayDtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                                    repayDtlInfo.setCurReceiveAmount(BigDecimal.ZERO);
                                    accPeriodRepayDtlInfoDao.update(repayDtlInfo);
                                    saveAccRepayApportionInfo(accountInfo, repayInfo, repayDtlInfo,
                                            periodInfo.getPeriodNum(), repayDtlInfo.getCurReceiptAmount(),
                                        CommonConstants.REPAY_USE_TYPE_CORRECT);
                                }
                                // The days are cut once, after the rows.
                                updatePeriodRepayMain(tempMap, periodInfo, 0);
                            }
                        }
                    } else {
                        if (!CollectionUtils.isEmpty(periodDtlList)) {
                            AccDefinefeeInfo paramsDefineFee = null;
                            for (AccPeriodRepayDtlInfo repayDtlInfo : periodDtlList) {
                                if (StringUtils.equals(repayDtlInfo.getChargeMethod(),
                                    CommonConstants.CHARGE_METHOD_OVERDUE_DAY)) {
                                    // Loads this account's definition for the fee so its charge
                                    // window can be compared with the correction days.
                                    paramsDefineFee = new AccDefinefeeInfo();
                                    paramsDefineFee.setFeeId(repayDtlInfo.getFeeId());
                                    paramsDefineFee.setAccountId(repayInfo.getAccountId());
                                    AccDefinefeeInfo definefeeInfo = accDefinefeeInfoDao
                                        .getOne(paramsDefineFee);
                                    boolean flag = false;
                                    // flag is true when both window bounds are 0, meaning the fee
                                    // is charged for every overdue day.
                                    if (definefeeInfo.getChargeBeginDay() == 0
                                        && definefeeInfo.getChargeBeginDay() == definefeeInfo.getChargeEndDay()) {
                                        flag = true;
                                    }
                                    // 收费开始天数不小于修正天数 直接冲抵
                                    if (definefeeInfo.getChargeBeginDay() >= errorDays) {
                                        // 更新还款信息
                                        updateRepayDtl(repayDtlInfo, repayDtlInfo.getCurReceiveAmount());
                                        // Records the full receivable as a correction apportion.
                                        // continue skips the window-based partial credit below for
                                        // this row.
                                        saveAccRepayApportionInfo(accountInfo, repayInfo, repayDtlInfo,
                                                periodInfo.getPeriodNum(), repayDtlInfo.getCurReceiptAmount(),
                                            CommonConstants.REPAY_USE_TYPE_CORRECT);
                                        continue;
                                    }
                                    // Credits only the days inside the window. Example: begin 3,
                                    // end 10, correction 5 gives |3 − 5| + 1 = 3 days. With flag
                                    // set, all correction days count. The credit is the daily fee
                                    // times days, recorded through updateRepayDtl.
                                    if (flag
                                        || (definefeeInfo.getChargeBeginDay() <= errorDays
                                            && errorDays <= definefeeInfo.getChargeEndDay())) {
                                        // 计算需修正的天数
                                        int days = 0;
                                        if (flag) {
                                            days = errorDays;
                                        } else {
                                            days = Math.abs(definefeeInfo.getChargeBeginDay() - errorDays) + 1;
                                        }
                                        BigDecimal baseAmount = getBaseAmount(accountInfo, periodInfo,
                                            definefeeInfo, accRepayPlanInfo);
                                        // 每日费用 * 修正天数
                                        BigDecimal amount = getOverdueFee(baseAmount, definefeeInfo);
                                        BigDecimal diffAmount = amount.multiply(BigDecimal.valueOf(days));
                                        // 更新还款信息
                                        updateRepayDtl(repayDtlInfo, diffAmount);
                                        saveAccRepayApportionInfo(accountInfo, repayInfo, repayDtlInfo,
                                                periodInfo.getPeriodNum(), diffAmount, CommonConstants.REPAY_USE_TYPE_CORRECT);
                                    }
                                }
                            }
                        }
                    }
                    // Rebuilds the period totals from its remaining unpaid rows and lowers its
                    // delinquent days by the correction. If no unpaid rows are returned, the
                    // period is left unchanged.
                    updatePeriodRepayMain(tempMap, periodInfo, errorDays);
                }
                // The account's delinquent days are reduced by the correction once, floored at 0.
                accountInfo
                    .setDelinquentDays(accountInfo.getDelinquentDays() - errorDays < 0 ? 0 : 
                        accountInfo.getDelinquentDays() - errorDays);
                // Writes the corrected delinquent days. executeAccountRepay loads the account
                // again afterwards, so it sees this value.
                accountInfoDao.update(accountInfo);
            }
        }
    }

    /**
     * 是否可清算：过滤部分提前还款，用于判断单笔还款金额可否进行清算
     */
    private int correctCanClear(AccRepayInfo repayInfo) throws Exception {
        // A dry run of updatePeriodRepayToCorrect's arithmetic. Detail objects are changed in
        // memory only and nothing is written, so the real correction can run afterwards on fresh
        // rows.
        int clearFlag = 0;
        Map<String, Object> tempMap = null;
        List<AccPeriodRepayDtlInfo> periodDtlList = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("accountId", repayInfo.getAccountId());
        List<AccPeriodRepayInfo> periodMainList = null;
        AccountInfo accountInfo = accountInfoDao.getById(repayInfo.getAccountId());
        if (null != accountInfo) {
            Date contractEndDate = accountInfo.getContractEndDate();
            // An account whose contract end date is still after the batch date returns 0 at once,
            // so no correction is made.
            if (contractEndDate.after(repayInfo.getBatchDate())) {//提前还款不修正罚息
                return clearFlag;
            }
        }
        if (StringUtils.equals(accountInfo.getAccountStatus(), CommonConstants.ACCOUNT_STATUS_ARREARS)
            && repayInfo.getBatchDate().after(repayInfo.getRepayDate())) {
            // The same day count and cap as in updatePeriodRepayToCorrect, so the dry run and the
            // real correction use the same number of days.
            long diffDays = DateUtils.getDayDiff(repayInfo.getRepayDate(), repayInfo.getBatchDate());
            int errorDays = Integer.parseInt(String.valueOf(diffDays));
            if (errorDays >= accountInfo.getDelinquentDays()) {
                errorDays = accountInfo.getDelinquentDays();
            }

            periodMainList = accPeriodRepayInfoDao.getAccPeriodUnRepayInfos(params);

            AccDefinefeeInfo paramsDefineFee = null;
            if (!CollectionUtils.isEmpty(periodMainList)) {
                BigDecimal shouldRepayAmount = BigDecimal.ZERO;
                for (AccPeriodRepayInfo periodInfo : periodMainList) {
                    AccRepayPlanInfo accRepayPlanInfo = new AccRepayPlanInfo();
                    accRepayPlanInfo.setAccountId(periodInfo.getAccountId());
                    accRepayPlanInfo.setPeriodSeq(periodInfo.getPeriodNum());
                    accRepayPlanInfo = accRepayPlanInfoDao.getLastOne(accRepayPlanInfo);
                    tempMap = new HashMap<String, Object>();
                    tempMap.put("periodMainId", periodInfo.getId());
                    periodDtlList = accPeriodRepayDtlInfoDao.getAccPeriodUnRepayDtlInfos(tempMap);
                    periodInfo.setPeriodRepayDtlInfoList(periodDtlList);
                    // Late-fee rows are zeroed in memory so that only the other fees count toward
                    // what must be paid. In this branch the running total is not reset, so it
                    // carries over from earlier periods.
                    if (periodInfo.getDelinquentDays() - errorDays == 0) {
                        if (!CollectionUtils.isEmpty(periodDtlList)) {
                            for (AccPeriodRepayDtlInfo repayDtlInfo : periodDtlList) {
                                paramsDefineFee = new AccDefinefeeInfo();
                                paramsDefineFee.setFeeId(repayDtlInfo.getFeeId());
                                paramsDefineFee.setAccountId(repayInfo.getAccountId());
                                AccDefinefeeInfo definefeeInfo = accDefinefeeInfoDao
                                    .getOne(paramsDefineFee);
                                if (StringUtils.equals(repayDtlInfo.getChargeMethod(),
                                    CommonConstants.CHARGE_METHOD_REPAY_DAY)
                                    || StringUtils.equals(repayDtlInfo.getChargeMethod(),
                                        CommonConstants.CHARGE_METHOD_OVERDUE_DAY)) {
                                    repayDtlInfo.setUpdateTime(System.currentTimeMillis());
                                    repayDtlInfo.setCurReceiptAmount(repayDtlInfo.getCurReceiveAmount());
                                    repayDtlInfo.setReceiptAmountSum(repayDtlInfo.getReceiveAmountSum());
                                    repayDtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                                    repayDtlInfo.setCurReceiveAmount(BigDecimal.ZERO);
                                }
                                shouldRepayAmount = shouldRepayAmount.add(repayDtlInfo.getCurReceiveAmount());
                            }
                            // Once any period passes this test the flag stays 1. No later period
                            // can set it back to 0.
                            if (shouldRepayAmount.compareTo(repayInfo.getAmount()) <= 0) {
                                clearFlag = 1;
                            }
                        }
                    } else {
                        if (!CollectionUtils.isEmpty(periodDtlList)) {
                            // Reset per period in this branch, so each partially affected period
                            // is tested on its own receivable.
                            shouldRepayAmount = BigDecimal.ZERO;
                            for (AccPeriodRepayDtlInfo repayDtlInfo : periodDtlList) {
                                if (StringUtils.equals(repayDtlInfo.getChargeMethod(),
                                    CommonConstants.CHARGE_METHOD_OVERDUE_DAY)) {
                                    paramsDefineFee = new AccDefinefeeInfo();
                                    paramsDefineFee.setFeeId(repayDtlInfo.getFeeId());
                                    paramsDefineFee.setAccountId(repayInfo.getAccountId());
                                    AccDefinefeeInfo definefeeInfo = accDefinefeeInfoDao
                                        .getOne(paramsDefineFee);
                                    boolean flag = false;
                                    if (definefeeInfo.getChargeBeginDay() == 0
                                        && definefeeInfo.getChargeBeginDay() == definefeeInfo.getChargeEndDay()) {
                                        flag = true;
                                    }
                                    // Only fees whose window starts before the correction days are
                                    // reduced. Others count at their full receivable.
                                    if (definefeeInfo.getChargeBeginDay() < errorDays
                                        && (flag
                                            || (definefeeInfo.getChargeBeginDay() <= errorDays
                                                && errorDays <= definefeeInfo.getChargeEndDay()))) {
                                        // 计算需修正的天数
                                        int days = 0;
                                        if (flag) {
                                            days = errorDays;
                                        } else {
                                            days = Math.abs(definefeeInfo.getChargeBeginDay() - errorDays) + 1;
                                        }
                                        BigDecimal baseAmount = getBaseAmount(accountInfo, periodInfo,
                                            definefeeInfo, accRepayPlanInfo);
                                        // 每日费用 * 修正天数
                                        BigDecimal amount = getOverdueFee(baseAmount, definefeeInfo);

                                        // Example: daily fee 0.50 over 3 days against a receivable
                                        // of 10 counts 8.50 toward the total.
                                        repayDtlInfo.setCurReceiveAmount(repayDtlInfo.getCurReceiveAmount().subtract(
                                            amount.multiply(new BigDecimal(days)))); 
                                    }
                                }
                                shouldRepayAmount = shouldRepayAmount.add(repayDtlInfo.getCurReceiveAmount());
                            }
                            // The reduced receivable of this period is compared with the whole
                            // repayment amount, not with what remains after earlier periods.
                            if (shouldRepayAmount.compareTo(repayInfo.getAmount()) <= 0) {
                                clearFlag = 1;
                            }
                        }
                    }
                }
            }
        }
        return clearFlag;
    }

    /**
     * Records a receipt on one detail row and lowers its current receivable by it. The status is
     * "1" when nothing is left to receive, otherwise "3".
     */
    private void updateRepayDtl(AccPeriodRepayDtlInfo repayDtlInfo, BigDecimal repayAmount) throws Exception {
        // Example: receivable 10 with a repayment of 4 leaves 6 owed and PART; a repayment of 10
        // leaves 0 and SETTLE. Receipts accumulate, while the current receipt holds only this
        // repayment.
        repayDtlInfo.setUpdateTime(System.currentTimeMillis());
        repayDtlInfo.setCurReceiptAmount(repayAmount);
        repayDtlInfo.setReceiptAmountSum(repayDtlInfo.getReceiptAmountSum().add(repayAmount));
        repayDtlInfo.setCurReceiveAmount(repayDtlInfo.getCurReceiveAmount().subtract(repayAmount));
        // 判断是否还款完成
        if (repayDtlInfo.getCurReceiveAmount().compareTo(BigDecimal.ZERO) == 0) {
            repayDtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
        } else {
            repayDtlInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
        }
        accPeriodRepayDtlInfoDao.update(repayDtlInfo);
    }

    /**
     * Rebuilds the period's three totals from the rows getAccPeriodUnRepayDtlInfos returns. When
     * no rows come back the period is neither changed nor written.
     */
    private void updatePeriodRepayMain(Map<String, Object> tempMap, AccPeriodRepayInfo periodInfo, int errorDays)
        throws Exception {
        List<AccPeriodRepayDtlInfo> periodDtlList = accPeriodRepayDtlInfoDao.getAccPeriodUnRepayDtlInfos(tempMap);
        if (!CollectionUtils.isEmpty(periodDtlList)) {
            BigDecimal curReceiveamount = BigDecimal.ZERO;
            BigDecimal receiveamountSum = BigDecimal.ZERO;
            BigDecimal receiptamount = BigDecimal.ZERO;
            for (AccPeriodRepayDtlInfo dtlInfo : periodDtlList) {
                curReceiveamount = curReceiveamount.add(dtlInfo.getCurReceiveAmount());
                receiveamountSum = receiveamountSum.add(dtlInfo.getReceiveAmountSum());
                receiptamount = receiptamount.add(dtlInfo.getReceiptAmountSum());
            }
            periodInfo.setCurReceiveAmount(curReceiveamount);
            periodInfo.setReceiveAmountSum(receiveamountSum);
            periodInfo.setReceiptAmountSum(receiptamount);
            if (periodInfo.getCurReceiveAmount().compareTo(BigDecimal.ZERO) == 0) {
                periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                // A settled period loses errorDays without a floor. An open period is floored at
                // 0; for example, 5 days less 7 gives 0.
                periodInfo.setDelinquentDays(periodInfo.getDelinquentDays() - errorDays);
            } else {
                periodInfo.setDelinquentDays(
                    periodInfo.getDelinquentDays() - errorDays < 0 ? 0 : periodInfo.getDelinquentDays() - errorDays);
                periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
            }
            accPeriodRepayInfoDao.update(periodInfo);
        }
    }

    /**
     * Computes the same totals and status as updatePeriodRepayMain on the passed object, but
     * writes nothing through the DAO and changes the delinquent days only when the period is
     * settled.
     */
    private void tryPeriodRepayMain(Map<String, Object> tempMap, AccPeriodRepayInfo periodInfo, int errorDays)
        throws Exception {
        List<AccPeriodRepayDtlInfo> periodDtlList = accPeriodRepayDtlInfoDao.getAccPeriodUnRepayDtlInfos(tempMap);
        if (!CollectionUtils.isEmpty(periodDtlList)) {
            BigDecimal curReceiveamount = BigDecimal.ZERO;
            BigDecimal receiveamountSum = BigDecimal.ZERO;
            BigDecimal receiptamount = BigDecimal.ZERO;
            for (AccPeriodRepayDtlInfo dtlInfo : periodDtlList) {
                curReceiveamount = curReceiveamount.add(dtlInfo.getCurReceiveAmount());
                receiveamountSum = receiveamountSum.add(dtlInfo.getReceiveAmountSum());
                receiptamount = receiptamount.add(dtlInfo.getReceiptAmountSum());
            }
            periodInfo.setCurReceiveAmount(curReceiveamount);
            periodInfo.setReceiveAmountSum(receiveamountSum);
            periodInfo.setReceiptAmountSum(receiptamount);
            if (periodInfo.getCurReceiveAmount().compareTo(BigDecimal.ZERO) == 0) {
                periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_SETTLE);
                periodInfo.setDelinquentDays(periodInfo.getDelinquentDays() - errorDays);
            } else {
                periodInfo.setRepayStatus(CommonConstants.REPAY_STATUS_PART);
            }
        }

    }
}
