/*
 * Builds the repayment schedule for one loan, identified by nid, and writes it as a plan row plus
 * one detail row per period. The method first returns early if a plan already exists for that nid.
 * It then reads the borrow's amount, day count and period count. A single-period loan gets
 * interest and a service fee in proportion to its days. A multi-period loan gets equal principal
 * shares and a fixed monthly charge on the full principal. Either way, the plan is inserted before
 * its details so each detail can take the plan's id.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.util.DateUtils;
import com.galderel.finance.dao.BmqbRepayPlanDao;
import com.galderel.finance.dao.BmqbRepayPlanDetailDao;
import com.galderel.finance.dao.BorrowDao;
import com.galderel.finance.entity.BmqbRepayPlan;
import com.galderel.finance.entity.BmqbRepayPlanDetail;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.service.BmqbRepayRecordService;
import com.galderel.framework.dto.ResponseEntity;
import com.galderel.framework.service.impl.BaseServiceImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 还款记录管理
 *
 */
@Service
public class BmqbRepayRecordServiceImpl extends BaseServiceImpl<BmqbRepayPlan> implements BmqbRepayRecordService {
    @Resource
    private BorrowDao borrowDao;

    @Resource
    private BmqbRepayPlanDao bmqbRepayPlanDao;

    @Resource
    private BmqbRepayPlanDetailDao bmqbRepayPlanDetailDao;

    @Override
    public ResponseEntity generateBmqbRecordPlan(String nid, String loanNo, String billNo) {
        BmqbRepayPlan bmqbplan = new BmqbRepayPlan();
        bmqbplan.setNid(nid);
        // Duplicate guard: a second call for the same nid returns code "0" and writes nothing.
        BmqbRepayPlan findPlan = bmqbRepayPlanDao.getLastOne(bmqbplan);
        if (findPlan != null) {
            return new ResponseEntity("0", null, "还款计划已经生成", null);
        }
        Borrow borrow = new Borrow();
        borrow.setNid(nid);
        Borrow findBorrow = borrowDao.getLastOne(borrow);
        if (findBorrow == null || (findBorrow.getAmount() == null) || (findBorrow.getBorrowDays() == null)) {
            return new ResponseEntity("1");
        }
        BigDecimal amount = findBorrow.getAmount();
        Integer borrowDays = findBorrow.getBorrowDays();
        BmqbRepayPlan bmqbRepayPlan = new BmqbRepayPlan();
        bmqbRepayPlan.setAmount(amount);
        bmqbRepayPlan.setLoanNo(loanNo);
        bmqbRepayPlan.setNid(nid);
        bmqbRepayPlan.setPeriods(findBorrow.getPeriodNum());
        bmqbRepayPlan.setLoanType(findBorrow.getLoanType());
        bmqbRepayPlan.setBillNo(billNo);
        bmqbRepayPlan.setBorrowDays(borrowDays);
        // The single-period path fills in every plan total before its one insert. The multi-period
        // path inserts first and updates later.
        if (findBorrow.getPeriodNum() == 1) {
            BigDecimal interest = getInterest(amount, borrowDays);
            bmqbRepayPlan.setTotalInterest(interest);
            BigDecimal serviceFee = getServiceFee(amount, borrowDays);
            bmqbRepayPlan.setTotalServiceFee(serviceFee);
            // The total is principal plus interest plus fee. For example, 1000 over 30 days gives
            // 1000 + 8.34 + 8.34 = 1016.68.
            BigDecimal totalAmount = amount.add(interest).add(serviceFee).setScale(2, RoundingMode.UP);
            bmqbRepayPlan.setTotalAmount(totalAmount);
            bmqbRepayPlan.setAddTime(System.currentTimeMillis());
            bmqbRepayPlanDao.insert(bmqbRepayPlan);
            BmqbRepayPlanDetail planDetail = new BmqbRepayPlanDetail();
            planDetail.setAmount(amount);
            planDetail.setInterest(interest);
            planDetail.setPeriod(findBorrow.getPeriodNum());
            planDetail.setServiceFee(serviceFee);
            planDetail.setTotalAmount(totalAmount);
            // This id is read only after the plan insert above has run.
            planDetail.setPlanId(bmqbRepayPlan.getId());
            // The single due date is today plus the full borrow days.
            Date repayDate = DateUtils.addDayToDate(new Date(), borrowDays);
            planDetail.setRepayDate(repayDate);
            planDetail.setAddTime(System.currentTimeMillis());
            bmqbRepayPlanDetailDao.insert(planDetail);
        } else {
            bmqbRepayPlan.setAddTime(System.currentTimeMillis());
            // The plan is stored here without totals, because they are only known after the loop.
            // The update below writes them.
            bmqbRepayPlanDao.insert(bmqbRepayPlan);
            // Principal share for each period, rounded up to cents. For example, 1000 over 3
            // periods gives 333.34.
            BigDecimal eachAmount = amount.divide(new BigDecimal(findBorrow.getPeriodNum()), 2, BigDecimal.ROUND_UP);
            BigDecimal repayTotalAmount = BigDecimal.ZERO;
            for (int i = 1; i <= findBorrow.getPeriodNum(); i++) {
                BmqbRepayPlanDetail planDetail = new BmqbRepayPlanDetail();
                // Interest and fee are taken on the original principal, not on what is still owed.
                // So they are the same in every period.
                BigDecimal monthInterest = getMonthInterest(amount);
                planDetail.setInterest(monthInterest);
                BigDecimal monthServiceFee = getMonthServiceFee(amount);
                planDetail.setServiceFee(monthServiceFee);
                if (i == findBorrow.getPeriodNum()) {
                    // The last period takes whatever principal the rounded-up shares leave. For
                    // example, 1000 over 3 gives 1000 - 333.34 × 2 = 333.32, so the shares add
                    // back to exactly 1000.
                    BigDecimal endRepapyAmount = amount.subtract(eachAmount.multiply(new BigDecimal(findBorrow.getPeriodNum() - 1))).setScale(2, RoundingMode.UP);
                    planDetail.setAmount(endRepapyAmount);
                    planDetail.setTotalAmount(endRepapyAmount.add(monthInterest).add(monthServiceFee));
                } else {
                    planDetail.setAmount(eachAmount);
                    BigDecimal totalAmount = eachAmount.add(monthInterest).add(monthServiceFee).setScale(2, RoundingMode.UP);
                    planDetail.setTotalAmount(totalAmount);
                }
                // This running sum of the period totals becomes the plan's total amount.
                repayTotalAmount =  repayTotalAmount.add(planDetail.getTotalAmount()).setScale(2, RoundingMode.UP);
                planDetail.setPeriod(i);
                planDetail.setPlanId(bmqbRepayPlan.getId());
                // The integer division spaces the due dates evenly, plus one day. For example, 90
                // days over 3 periods gives 31, 61 and 91 days from today.
                Date repayDate = DateUtils.addDayToDate(new Date(), borrowDays/findBorrow.getPeriodNum() * i + 1);
                planDetail.setRepayDate(repayDate);
                bmqbRepayPlanDetailDao.insert(planDetail);
            }
            bmqbRepayPlan.setTotalAmount(repayTotalAmount);
            // The monthly charge times the period count equals the sum of the per-period interest
            // written above, because every period uses the same value.
            bmqbRepayPlan.setTotalInterest(getMonthInterest(amount).multiply(new BigDecimal(findBorrow.getPeriodNum())));
            bmqbRepayPlan.setTotalServiceFee(getMonthServiceFee(amount).multiply(new BigDecimal(findBorrow.getPeriodNum())));
            bmqbRepayPlanDao.update(bmqbRepayPlan);
        }
        return new ResponseEntity("1");
    }

    /**
     * A fixed monthly rate on the given amount, rounded up to cents.
     */
    private BigDecimal getMonthInterest(BigDecimal amount) {
        BigDecimal monthRate = new BigDecimal(0.008333333333333333);
        return amount.multiply(monthRate).setScale(2, RoundingMode.UP);
    }

    /**
     * This uses the same rate and rounding as the monthly interest, so the fee always equals the
     * interest for a given amount.
     */
    private BigDecimal getMonthServiceFee(BigDecimal amount) {
        BigDecimal monthRate = new BigDecimal(0.008333333333333333);
        return amount.multiply(monthRate).setScale(2, RoundingMode.UP);
    }

    // 金额*天数/3600
    private BigDecimal getInterest(BigDecimal amount, Integer borrowDays) {
        // The rate is days / 3600. For example, 1000 over 30 days gives 8.333…, which rounds up
        // to 8.34. Null days never reach here because of the check above.
        return amount.multiply(new BigDecimal(borrowDays)).divide(new BigDecimal(3600), 2, RoundingMode.UP);
    }

    // 金额*天数/3600
    private BigDecimal getServiceFee(BigDecimal amount, Integer borrowDays) {
        // This is the same formula as the interest, so for a single-period loan the fee and the
        // interest are equal.
        return amount.multiply(new BigDecimal(borrowDays)).divide(new BigDecimal(3600), 2, RoundingMode.UP);
    }
}
