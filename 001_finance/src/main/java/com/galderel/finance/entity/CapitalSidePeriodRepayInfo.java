/*
 * Maps one installment of a capital-side repayment plan: the account, the period number, the
 * scheduled, actual, grace, calculation and clearing dates, a repayment status, overdue and grace
 * day counts, and receivable and received amounts, including an initial receivable amount. Its
 * detail lines sit in dtlInfoList, which is @Transient, so they are not written to
 * galderel_cs_period_repay and stay null until something calls setDtlInfoList. Equality, hashing
 * and toString cover all sixteen fields including that list, so comparing two plans also compares
 * every detail in order through each detail's own equals.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 资金端 分期还款计划主表
 */
@Table(name = "galderel_cs_period_repay")
public class CapitalSidePeriodRepayInfo extends BaseEntity {


    /**
     * 账户ID
     */
    @Column(name = "account_id")
    private Long accountId;

    /**
     * 期次号（第几期）
     */
    @Column(name = "period_num")
    private Integer periodNum;

    /**
     * 应(从)扣款日期
     */
    @Column(name = "deduct_date")
    private Date deductDate;

    /**
     * 实(从)扣款日期
     */
    @Column(name = "fact_deduct_date")
    private Date factDeductDate;

    /**
     * 还款状态
     */
    @Column(name = "repay_status")
    private String repayStatus;

    /**
     * 应收总额
     */
    @Column(name = "receive_amount_sum")
    private BigDecimal receiveAmountSum;

    /**
     * 实收总额
     */
    @Column(name = "receipt_amount_sum")
    private BigDecimal receiptAmountSum;

    /**
     * 当期应收
     */
    @Column(name = "cur_receive_amount")
    private BigDecimal curReceiveAmount;

    /**
     * 当期实收
     */
    @Column(name = "cur_receipt_amount")
    private BigDecimal curReceiptAmount;

    /**
     * 逾期天数
     */
    @Column(name = "delinquent_days")
    private Integer delinquentDays;

    /**
     * 宽限期
     */
    @Column(name = "grace_day")
    private Integer graceDay;


    /**
     * 宽限日期
     */
    @Column(name = "grace_date")
    private Date graceDate;


    /**
     * 实际计算日期
     */
    @Column(name = "cal_deduct_date")
    private Date calDeductDate;

    /**
     * 结清日期
     */
    @Column(name = "clear_date")
    private Date clearDate;

    /**
     * 初始应收总额
     */
    @Column(name = "initial_receive_amount")
    private BigDecimal initialReceiveAmount;

    @Transient
    private List<CapitalSidePeriodRepayDtlInfo> dtlInfoList;

    public Long getAccountId() {
        return accountId;
    }

    public Integer getPeriodNum() {
        return periodNum;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this entity's equals and hashCode results.
     */
    public Date getDeductDate() {
        return deductDate;
    }

    public Date getFactDeductDate() {
        return factDeductDate;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public BigDecimal getReceiveAmountSum() {
        return receiveAmountSum;
    }

    public BigDecimal getReceiptAmountSum() {
        return receiptAmountSum;
    }

    public BigDecimal getCurReceiveAmount() {
        return curReceiveAmount;
    }

    public BigDecimal getCurReceiptAmount() {
        return curReceiptAmount;
    }

    /**
     * This is an Integer that may be null, and unboxing it to int throws NullPointerException when
     * it is unset.
     */
    public Integer getDelinquentDays() {
        return delinquentDays;
    }

    public Integer getGraceDay() {
        return graceDay;
    }

    public Date getGraceDate() {
        return graceDate;
    }

    public Date getCalDeductDate() {
        return calDeductDate;
    }

    public Date getClearDate() {
        return clearDate;
    }

    public BigDecimal getInitialReceiveAmount() {
        return initialReceiveAmount;
    }

    /**
     * Returns the same list the field holds, so adding or removing details through it changes this
     * plan's equality and hash.
     */
    public List<CapitalSidePeriodRepayDtlInfo> getDtlInfoList() {
        return dtlInfoList;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * No range check is done: zero, negative or duplicate period numbers are stored as given.
     */
    public void setPeriodNum(Integer periodNum) {
        this.periodNum = periodNum;
    }

    public void setDeductDate(Date deductDate) {
        this.deductDate = deductDate;
    }

    public void setFactDeductDate(Date factDeductDate) {
        this.factDeductDate = factDeductDate;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    /**
     * Accepts any BigDecimal, null or negative included; nothing here checks it against
     * receiptAmountSum.
     */
    public void setReceiveAmountSum(BigDecimal receiveAmountSum) {
        this.receiveAmountSum = receiveAmountSum;
    }

    public void setReceiptAmountSum(BigDecimal receiptAmountSum) {
        this.receiptAmountSum = receiptAmountSum;
    }

    public void setCurReceiveAmount(BigDecimal curReceiveAmount) {
        this.curReceiveAmount = curReceiveAmount;
    }

    public void setCurReceiptAmount(BigDecimal curReceiptAmount) {
        this.curReceiptAmount = curReceiptAmount;
    }

    /**
     * Stored as given; nothing in this class derives it from deductDate, graceDate or any other
     * date.
     */
    public void setDelinquentDays(Integer delinquentDays) {
        this.delinquentDays = delinquentDays;
    }

    /**
     * graceDay and graceDate are set independently, and no code here computes one from the other.
     */
    public void setGraceDay(Integer graceDay) {
        this.graceDay = graceDay;
    }

    public void setGraceDate(Date graceDate) {
        this.graceDate = graceDate;
    }

    public void setCalDeductDate(Date calDeductDate) {
        this.calDeductDate = calDeductDate;
    }

    public void setClearDate(Date clearDate) {
        this.clearDate = clearDate;
    }

    /**
     * Kept separate from receiveAmountSum, and no code here keeps the two in step.
     */
    public void setInitialReceiveAmount(BigDecimal initialReceiveAmount) {
        this.initialReceiveAmount = initialReceiveAmount;
    }

    /**
     * Stores the given reference as is, null included, without making a copy.
     */
    public void setDtlInfoList(List<CapitalSidePeriodRepayDtlInfo> dtlInfoList) {
        this.dtlInfoList = dtlInfoList;
    }

    /**
     * Walks the sixteen fields in declaration order and stops at the first difference, with
     * both-null counting as equal; the detail list comes last, so its element-by-element
     * comparison runs only when every scalar field already matches.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early, which skips the detail-list walk when an instance is
        // compared with itself.
        if (o == this) return true;
        if (!(o instanceof CapitalSidePeriodRepayInfo)) return false;
        final CapitalSidePeriodRepayInfo other = (CapitalSidePeriodRepayInfo) o;
        // Asking the other side's canEqual keeps the result symmetric when a subclass restricts
        // equality.
        if (!other.canEqual(this)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$periodNum = this.getPeriodNum();
        final Object other$periodNum = other.getPeriodNum();
        if (this$periodNum == null ? other$periodNum != null : !this$periodNum.equals(other$periodNum)) return false;
        final Object this$deductDate = this.getDeductDate();
        final Object other$deductDate = other.getDeductDate();
        // Date.equals compares the exact millisecond instant, so two deduct dates on the same
        // calendar day but at different times are unequal.
        if (this$deductDate == null ? other$deductDate != null : !this$deductDate.equals(other$deductDate))
            return false;
        final Object this$factDeductDate = this.getFactDeductDate();
        final Object other$factDeductDate = other.getFactDeductDate();
        if (this$factDeductDate == null ? other$factDeductDate != null : !this$factDeductDate.equals(other$factDeductDate))
            return false;
        final Object this$repayStatus = this.getRepayStatus();
        final Object other$repayStatus = other.getRepayStatus();
        if (this$repayStatus == null ? other$repayStatus != null : !this$repayStatus.equals(other$repayStatus))
            return false;
        final Object this$receiveAmountSum = this.getReceiveAmountSum();
        final Object other$receiveAmountSum = other.getReceiveAmountSum();
        // As in the detail lines, BigDecimal.equals includes scale, so 0 and 0.00 differ here.
        if (this$receiveAmountSum == null ? other$receiveAmountSum != null : !this$receiveAmountSum.equals(other$receiveAmountSum))
            return false;
        final Object this$receiptAmountSum = this.getReceiptAmountSum();
        final Object other$receiptAmountSum = other.getReceiptAmountSum();
        if (this$receiptAmountSum == null ? other$receiptAmountSum != null : !this$receiptAmountSum.equals(other$receiptAmountSum))
            return false;
        final Object this$curReceiveAmount = this.getCurReceiveAmount();
        final Object other$curReceiveAmount = other.getCurReceiveAmount();
        if (this$curReceiveAmount == null ? other$curReceiveAmount != null : !this$curReceiveAmount.equals(other$curReceiveAmount))
            return false;
        final Object this$curReceiptAmount = this.getCurReceiptAmount();
        final Object other$curReceiptAmount = other.getCurReceiptAmount();
        if (this$curReceiptAmount == null ? other$curReceiptAmount != null : !this$curReceiptAmount.equals(other$curReceiptAmount))
            return false;
        final Object this$delinquentDays = this.getDelinquentDays();
        final Object other$delinquentDays = other.getDelinquentDays();
        if (this$delinquentDays == null ? other$delinquentDays != null : !this$delinquentDays.equals(other$delinquentDays))
            return false;
        final Object this$graceDay = this.getGraceDay();
        final Object other$graceDay = other.getGraceDay();
        if (this$graceDay == null ? other$graceDay != null : !this$graceDay.equals(other$graceDay)) return false;
        final Object this$graceDate = this.getGraceDate();
        final Object other$graceDate = other.getGraceDate();
        if (this$graceDate == null ? other$graceDate != null : !this$graceDate.equals(other$graceDate)) return false;
        final Object this$calDeductDate = this.getCalDeductDate();
        final Object other$calDeductDate = other.getCalDeductDate();
        if (this$calDeductDate == null ? other$calDeductDate != null : !this$calDeductDate.equals(other$calDeductDate))
            return false;
        final Object this$clearDate = this.getClearDate();
        final Object other$clearDate = other.getClearDate();
        if (this$clearDate == null ? other$clearDate != null : !this$clearDate.equals(other$clearDate)) return false;
        final Object this$initialReceiveAmount = this.getInitialReceiveAmount();
        final Object other$initialReceiveAmount = other.getInitialReceiveAmount();
        if (this$initialReceiveAmount == null ? other$initialReceiveAmount != null : !this$initialReceiveAmount.equals(other$initialReceiveAmount))
            return false;
        final Object this$dtlInfoList = this.getDtlInfoList();
        final Object other$dtlInfoList = other.getDtlInfoList();
        // List.equals needs the same size and pairwise equal elements in the same order, so a plan
        // whose details were loaded in a different order is unequal.
        if (this$dtlInfoList == null ? other$dtlInfoList != null : !this$dtlInfoList.equals(other$dtlInfoList))
            return false;
        return true;
    }

    /**
     * Called on the other object inside equals; a subclass overriding it must match its own
     * equals.
     */
    public boolean canEqual(Object other) {
        return other instanceof CapitalSidePeriodRepayInfo;
    }

    @Override
    public int hashCode() {
        // Folds all sixteen fields as result*59 plus the field's hash, 0 for null, wrapping on int
        // overflow; for example accountId = 7L with periodNum = 1 gives 1*59+7 = 66, then 66*59+1
        // = 3895 before the next field.
        final int PRIME = 59;
        int result = 1;
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 0 : $accountId.hashCode());
        final Object $periodNum = this.getPeriodNum();
        result = result * PRIME + ($periodNum == null ? 0 : $periodNum.hashCode());
        final Object $deductDate = this.getDeductDate();
        // A Date's hash is derived from its millisecond value, so two Dates for the same instant
        // hash alike.
        result = result * PRIME + ($deductDate == null ? 0 : $deductDate.hashCode());
        final Object $factDeductDate = this.getFactDeductDate();
        result = result * PRIME + ($factDeductDate == null ? 0 : $factDeductDate.hashCode());
        final Object $repayStatus = this.getRepayStatus();
        result = result * PRIME + ($repayStatus == null ? 0 : $repayStatus.hashCode());
        final Object $receiveAmountSum = this.getReceiveAmountSum();
        result = result * PRIME + ($receiveAmountSum == null ? 0 : $receiveAmountSum.hashCode());
        final Object $receiptAmountSum = this.getReceiptAmountSum();
        result = result * PRIME + ($receiptAmountSum == null ? 0 : $receiptAmountSum.hashCode());
        final Object $curReceiveAmount = this.getCurReceiveAmount();
        result = result * PRIME + ($curReceiveAmount == null ? 0 : $curReceiveAmount.hashCode());
        final Object $curReceiptAmount = this.getCurReceiptAmount();
        result = result * PRIME + ($curReceiptAmount == null ? 0 : $curReceiptAmount.hashCode());
        final Object $delinquentDays = this.getDelinquentDays();
        result = result * PRIME + ($delinquentDays == null ? 0 : $delinquentDays.hashCode());
        final Object $graceDay = this.getGraceDay();
        result = result * PRIME + ($graceDay == null ? 0 : $graceDay.hashCode());
        final Object $graceDate = this.getGraceDate();
        result = result * PRIME + ($graceDate == null ? 0 : $graceDate.hashCode());
        final Object $calDeductDate = this.getCalDeductDate();
        result = result * PRIME + ($calDeductDate == null ? 0 : $calDeductDate.hashCode());
        final Object $clearDate = this.getClearDate();
        result = result * PRIME + ($clearDate == null ? 0 : $clearDate.hashCode());
        final Object $initialReceiveAmount = this.getInitialReceiveAmount();
        result = result * PRIME + ($initialReceiveAmount == null ? 0 : $initialReceiveAmount.hashCode());
        // The list's hash is built from every detail's hashCode, so hashing a plan walks all its
        // details.
        final Object $dtlInfoList = this.getDtlInfoList();
        result = result * PRIME + ($dtlInfoList == null ? 0 : $dtlInfoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Also prints the whole detail list, and each detail's own text includes its
        // super.toString(), so the output grows with the number of details.
        return "CapitalSidePeriodRepayInfo(super=" + super.toString() + ", accountId=" + this.getAccountId() + ", periodNum=" + this.getPeriodNum() + ", deductDate=" + this.getDeductDate() + ", factDeductDate=" + this.getFactDeductDate() + ", repayStatus=" + this.getRepayStatus() + ", receiveAmountSum=" + this.getReceiveAmountSum() + ", receiptAmountSum=" + this.getReceiptAmountSum() + ", curReceiveAmount=" + this.getCurReceiveAmount() + ", curReceiptAmount=" + this.getCurReceiptAmount() + ", delinquentDays=" + this.getDelinquentDays() + ", graceDay=" + this.getGraceDay() + ", graceDate=" + this.getGraceDate() + ", calDeductDate=" + this.getCalDeductDate() + ", clearDate=" + this.getClearDate() + ", initialReceiveAmount=" + this.getInitialReceiveAmount() + ", dtlInfoList=" + this.getDtlInfoList() + ")";
    }
}
