/*
 * Holds one repayment summary row as mutable properties. It carries the same six day, channel,
 * count, money, fee and plan-day properties as RepaymentReportResponse, plus totals, overflow
 * amounts, fee and income sums, borrow and loan amounts and a day count. Values go in through the
 * setters and come out through the getters, and equals, hashCode and toString also read the fields
 * through those getters. Equality and hashing both cover all eighteen properties with the same
 * null handling, so equal instances always hash alike. Nothing is validated or derived on set, and
 * any property may stay null.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field type here (String, Integer, BigDecimal) is itself Serializable, so a populated
 * instance can pass through Java serialization as a whole.
 */
public class RepaymentAllResponse implements Serializable {

    /**
     * The day values here and in planRepayDay are plain Strings, so equals compares them character
     * by character, and two spellings of the same day count as different.
     */
    private String natureDay;
    private String repayChannelName;

    /**
     * Counts use Integer rather than int, so an unset count stays null instead of 0, and equals
     * treats a null count and a count of 0 as different.
     */
    private Integer repayCount;

    /**
     * Money values are BigDecimal, whose equals compares scale as well as numeric value: 10.0 in
     * one instance and 10.00 in another make them unequal, even though compareTo would call the
     * amounts the same.
     */
    private BigDecimal repayMoneyCount;

    private BigDecimal dsFeeCount;

    private Integer sumRepayCount;

    private BigDecimal sumRepayMoneyCount;

    private BigDecimal overflowMoneyCount;


    private BigDecimal overflowReturnMoneyCount;

    private BigDecimal sumServiceFeeCount;

    private BigDecimal freeMoneyCount;

    /**
     * The accessors spell this name as PLateServiceFee, and pLateReminder follows the same
     * pattern. The JavaBeans decapitalize rule keeps a name whose first two letters are upper case
     * unchanged, so Introspector reports the property as PLateServiceFee rather than as the
     * field's spelling.
     */
    private BigDecimal pLateServiceFee;

    private BigDecimal pLateReminder;

    private BigDecimal sumIncome;

    private String planRepayDay;

    private BigDecimal sumBorrowAmount;

    private BigDecimal sumLoanAmount;

    private Integer borrowDays;

    public String getNatureDay() {
        return natureDay;
    }

    public String getRepayChannelName() {
        return repayChannelName;
    }

    public Integer getRepayCount() {
        return repayCount;
    }

    public BigDecimal getRepayMoneyCount() {
        return repayMoneyCount;
    }

    public BigDecimal getDsFeeCount() {
        return dsFeeCount;
    }

    public Integer getSumRepayCount() {
        return sumRepayCount;
    }

    public BigDecimal getSumRepayMoneyCount() {
        return sumRepayMoneyCount;
    }

    public BigDecimal getOverflowMoneyCount() {
        return overflowMoneyCount;
    }

    public BigDecimal getOverflowReturnMoneyCount() {
        return overflowReturnMoneyCount;
    }

    public BigDecimal getSumServiceFeeCount() {
        return sumServiceFeeCount;
    }

    public BigDecimal getFreeMoneyCount() {
        return freeMoneyCount;
    }

    public BigDecimal getPLateServiceFee() {
        return pLateServiceFee;
    }

    public BigDecimal getPLateReminder() {
        return pLateReminder;
    }

    public BigDecimal getSumIncome() {
        return sumIncome;
    }

    public String getPlanRepayDay() {
        return planRepayDay;
    }

    public BigDecimal getSumBorrowAmount() {
        return sumBorrowAmount;
    }

    public BigDecimal getSumLoanAmount() {
        return sumLoanAmount;
    }

    public Integer getBorrowDays() {
        return borrowDays;
    }

    public void setNatureDay(String natureDay) {
        this.natureDay = natureDay;
    }

    public void setRepayChannelName(String repayChannelName) {
        this.repayChannelName = repayChannelName;
    }

    public void setRepayCount(Integer repayCount) {
        this.repayCount = repayCount;
    }

    public void setRepayMoneyCount(BigDecimal repayMoneyCount) {
        this.repayMoneyCount = repayMoneyCount;
    }

    public void setDsFeeCount(BigDecimal dsFeeCount) {
        this.dsFeeCount = dsFeeCount;
    }

    public void setSumRepayCount(Integer sumRepayCount) {
        this.sumRepayCount = sumRepayCount;
    }

    public void setSumRepayMoneyCount(BigDecimal sumRepayMoneyCount) {
        this.sumRepayMoneyCount = sumRepayMoneyCount;
    }

    public void setOverflowMoneyCount(BigDecimal overflowMoneyCount) {
        this.overflowMoneyCount = overflowMoneyCount;
    }

    public void setOverflowReturnMoneyCount(BigDecimal overflowReturnMoneyCount) {
        this.overflowReturnMoneyCount = overflowReturnMoneyCount;
    }

    public void setSumServiceFeeCount(BigDecimal sumServiceFeeCount) {
        this.sumServiceFeeCount = sumServiceFeeCount;
    }

    public void setFreeMoneyCount(BigDecimal freeMoneyCount) {
        this.freeMoneyCount = freeMoneyCount;
    }

    public void setPLateServiceFee(BigDecimal pLateServiceFee) {
        this.pLateServiceFee = pLateServiceFee;
    }

    public void setPLateReminder(BigDecimal pLateReminder) {
        this.pLateReminder = pLateReminder;
    }

    public void setSumIncome(BigDecimal sumIncome) {
        this.sumIncome = sumIncome;
    }

    public void setPlanRepayDay(String planRepayDay) {
        this.planRepayDay = planRepayDay;
    }

    public void setSumBorrowAmount(BigDecimal sumBorrowAmount) {
        this.sumBorrowAmount = sumBorrowAmount;
    }

    public void setSumLoanAmount(BigDecimal sumLoanAmount) {
        this.sumLoanAmount = sumLoanAmount;
    }

    public void setBorrowDays(Integer borrowDays) {
        this.borrowDays = borrowDays;
    }

    /**
     * Walks all eighteen properties in declaration order and returns false at the first mismatch.
     * Two nulls match, but a null against a value does not. An instance of RepaymentReportResponse
     * holding the same six shared values is still unequal, because it fails the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early without reading any property, so comparing an object
        // with itself costs nothing.
        if (o == this) return true;
        if (!(o instanceof RepaymentAllResponse)) return false;
        final RepaymentAllResponse other = (RepaymentAllResponse) o;
        // Asking other.canEqual(this) on top of the instanceof test keeps equality symmetric. If a
        // subclass overrides canEqual to reject plain instances, then a.equals(b) and b.equals(a)
        // both fail instead of disagreeing.
        if (!other.canEqual(this)) return false;
        final Object this$natureDay = this.getNatureDay();
        final Object other$natureDay = other.getNatureDay();
        // Every field uses this null-safe pattern. When this side is null, the pair matches only
        // if the other side is null too; otherwise equals is called on this side's value, so a
        // null is never dereferenced.
        if (this$natureDay == null ? other$natureDay != null : !this$natureDay.equals(other$natureDay)) return false;
        final Object this$repayChannelName = this.getRepayChannelName();
        final Object other$repayChannelName = other.getRepayChannelName();
        if (this$repayChannelName == null ? other$repayChannelName != null : !this$repayChannelName.equals(other$repayChannelName))
            return false;
        final Object this$repayCount = this.getRepayCount();
        final Object other$repayCount = other.getRepayCount();
        if (this$repayCount == null ? other$repayCount != null : !this$repayCount.equals(other$repayCount))
            return false;
        final Object this$repayMoneyCount = this.getRepayMoneyCount();
        final Object other$repayMoneyCount = other.getRepayMoneyCount();
        // For example, repayMoneyCount of 5.0 here and 5.00 in the other object returns false at
        // this line, even if every other property matches.
        if (this$repayMoneyCount == null ? other$repayMoneyCount != null : !this$repayMoneyCount.equals(other$repayMoneyCount))
            return false;
        final Object this$dsFeeCount = this.getDsFeeCount();
        final Object other$dsFeeCount = other.getDsFeeCount();
        if (this$dsFeeCount == null ? other$dsFeeCount != null : !this$dsFeeCount.equals(other$dsFeeCount))
            return false;
        final Object this$sumRepayCount = this.getSumRepayCount();
        final Object other$sumRepayCount = other.getSumRepayCount();
        if (this$sumRepayCount == null ? other$sumRepayCount != null : !this$sumRepayCount.equals(other$sumRepayCount))
            return false;
        final Object this$sumRepayMoneyCount = this.getSumRepayMoneyCount();
        final Object other$sumRepayMoneyCount = other.getSumRepayMoneyCount();
        if (this$sumRepayMoneyCount == null ? other$sumRepayMoneyCount != null : !this$sumRepayMoneyCount.equals(other$sumRepayMoneyCount))
            return false;
        final Object this$overflowMoneyCount = this.getOverflowMoneyCount();
        final Object other$overflowMoneyCount = other.getOverflowMoneyCount();
        if (this$overflowMoneyCount == null ? other$overflowMoneyCount != null : !this$overflowMoneyCount.equals(other$overflowMoneyCount))
            return false;
        final Object this$overflowReturnMoneyCount = this.getOverflowReturnMoneyCount();
        final Object other$overflowReturnMoneyCount = other.getOverflowReturnMoneyCount();
        if (this$overflowReturnMoneyCount == null ? other$overflowReturnMoneyCount != null : !this$overflowReturnMoneyCount.equals(other$overflowReturnMoneyCount))
            return false;
        final Object this$sumServiceFeeCount = this.getSumServiceFeeCount();
        final Object other$sumServiceFeeCount = other.getSumServiceFeeCount();
        if (this$sumServiceFeeCount == null ? other$sumServiceFeeCount != null : !this$sumServiceFeeCount.equals(other$sumServiceFeeCount))
            return false;
        final Object this$freeMoneyCount = this.getFreeMoneyCount();
        final Object other$freeMoneyCount = other.getFreeMoneyCount();
        if (this$freeMoneyCount == null ? other$freeMoneyCount != null : !this$freeMoneyCount.equals(other$freeMoneyCount))
            return false;
        final Object this$pLateServiceFee = this.getPLateServiceFee();
        final Object other$pLateServiceFee = other.getPLateServiceFee();
        if (this$pLateServiceFee == null ? other$pLateServiceFee != null : !this$pLateServiceFee.equals(other$pLateServiceFee))
            return false;
        final Object this$pLateReminder = this.getPLateReminder();
        final Object other$pLateReminder = other.getPLateReminder();
        if (this$pLateReminder == null ? other$pLateReminder != null : !this$pLateReminder.equals(other$pLateReminder))
            return false;
        final Object this$sumIncome = this.getSumIncome();
        final Object other$sumIncome = other.getSumIncome();
        if (this$sumIncome == null ? other$sumIncome != null : !this$sumIncome.equals(other$sumIncome))
            return false;
        final Object this$planRepayDay = this.getPlanRepayDay();
        final Object other$planRepayDay = other.getPlanRepayDay();
        if (this$planRepayDay == null ? other$planRepayDay != null : !this$planRepayDay.equals(other$planRepayDay))
            return false;
        final Object this$sumBorrowAmount = this.getSumBorrowAmount();
        final Object other$sumBorrowAmount = other.getSumBorrowAmount();
        if (this$sumBorrowAmount == null ? other$sumBorrowAmount != null : !this$sumBorrowAmount.equals(other$sumBorrowAmount))
            return false;
        final Object this$sumLoanAmount = this.getSumLoanAmount();
        final Object other$sumLoanAmount = other.getSumLoanAmount();
        if (this$sumLoanAmount == null ? other$sumLoanAmount != null : !this$sumLoanAmount.equals(other$sumLoanAmount))
            return false;
        final Object this$borrowDays = this.getBorrowDays();
        final Object other$borrowDays = other.getBorrowDays();
        // This is the last of the eighteen checks, and reaching the return below means every
        // property matched.
        if (this$borrowDays == null ? other$borrowDays != null : !this$borrowDays.equals(other$borrowDays))
            return false;
        return true;
    }

    /**
     * This method is public so a subclass can narrow it. As written, it accepts any
     * RepaymentAllResponse, including subclasses. Note that equals calls it on the other object,
     * not on this one.
     */
    public boolean canEqual(Object other) {
        return other instanceof RepaymentAllResponse;
    }

    /**
     * Folds each property into result as result * 59 + that property's hash, with a null counting
     * as 0, in the same order that equals uses. Starting from 1, a null natureDay gives 59 and a
     * null repayChannelName then gives 3481. After that, int multiplication wraps silently, and
     * equal objects wrap identically.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $natureDay = this.getNatureDay();
        result = result * PRIME + ($natureDay == null ? 0 : $natureDay.hashCode());
        final Object $repayChannelName = this.getRepayChannelName();
        result = result * PRIME + ($repayChannelName == null ? 0 : $repayChannelName.hashCode());
        final Object $repayCount = this.getRepayCount();
        result = result * PRIME + ($repayCount == null ? 0 : $repayCount.hashCode());
        final Object $repayMoneyCount = this.getRepayMoneyCount();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals
        // treating 5.0 and 5.00 as different values.
        result = result * PRIME + ($repayMoneyCount == null ? 0 : $repayMoneyCount.hashCode());
        final Object $dsFeeCount = this.getDsFeeCount();
        result = result * PRIME + ($dsFeeCount == null ? 0 : $dsFeeCount.hashCode());
        final Object $sumRepayCount = this.getSumRepayCount();
        result = result * PRIME + ($sumRepayCount == null ? 0 : $sumRepayCount.hashCode());
        final Object $sumRepayMoneyCount = this.getSumRepayMoneyCount();
        result = result * PRIME + ($sumRepayMoneyCount == null ? 0 : $sumRepayMoneyCount.hashCode());
        final Object $overflowMoneyCount = this.getOverflowMoneyCount();
        result = result * PRIME + ($overflowMoneyCount == null ? 0 : $overflowMoneyCount.hashCode());
        final Object $overflowReturnMoneyCount = this.getOverflowReturnMoneyCount();
        result = result * PRIME + ($overflowReturnMoneyCount == null ? 0 : $overflowReturnMoneyCount.hashCode());
        final Object $sumServiceFeeCount = this.getSumServiceFeeCount();
        result = result * PRIME + ($sumServiceFeeCount == null ? 0 : $sumServiceFeeCount.hashCode());
        final Object $freeMoneyCount = this.getFreeMoneyCount();
        result = result * PRIME + ($freeMoneyCount == null ? 0 : $freeMoneyCount.hashCode());
        final Object $pLateServiceFee = this.getPLateServiceFee();
        result = result * PRIME + ($pLateServiceFee == null ? 0 : $pLateServiceFee.hashCode());
        final Object $pLateReminder = this.getPLateReminder();
        result = result * PRIME + ($pLateReminder == null ? 0 : $pLateReminder.hashCode());
        final Object $sumIncome = this.getSumIncome();
        result = result * PRIME + ($sumIncome == null ? 0 : $sumIncome.hashCode());
        final Object $planRepayDay = this.getPlanRepayDay();
        result = result * PRIME + ($planRepayDay == null ? 0 : $planRepayDay.hashCode());
        final Object $sumBorrowAmount = this.getSumBorrowAmount();
        result = result * PRIME + ($sumBorrowAmount == null ? 0 : $sumBorrowAmount.hashCode());
        final Object $sumLoanAmount = this.getSumLoanAmount();
        result = result * PRIME + ($sumLoanAmount == null ? 0 : $sumLoanAmount.hashCode());
        final Object $borrowDays = this.getBorrowDays();
        // borrowDays is folded in last. Because the order matches equals, adding a field requires
        // adding it in both methods to keep them consistent.
        result = result * PRIME + ($borrowDays == null ? 0 : $borrowDays.hashCode());
        return result;
    }

    /**
     * super.toString() resolves to Object.toString, which prints the class name, an at sign and
     * the hex of hashCode(). Because hashCode is overridden, that prefix reflects the field
     * values: it changes whenever any field changes, and equal instances print the same prefix.
     */
    @Override
    public String toString() {
        // Null properties print as the word null. BigDecimal values are appended through toString
        // rather than toPlainString, so a value with a negative scale prints in exponent form,
        // such as 1E+3.
        return "RepaymentAllResponse(super=" + super.toString() + ", natureDay=" + this.getNatureDay() + ", repayChannelName=" + this.getRepayChannelName() + ", repayCount=" + this.getRepayCount() + ", repayMoneyCount=" + this.getRepayMoneyCount() + ", dsFeeCount=" + this.getDsFeeCount() + ", sumRepayCount=" + this.getSumRepayCount() + ", sumRepayMoneyCount=" + this.getSumRepayMoneyCount() + ", overflowMoneyCount=" + this.getOverflowMoneyCount() + ", overflowReturnMoneyCount=" + this.getOverflowReturnMoneyCount() + ", sumServiceFeeCount=" + this.getSumServiceFeeCount() + ", freeMoneyCount=" + this.getFreeMoneyCount() + ", pLateServiceFee=" + this.getPLateServiceFee() + ", pLateReminder=" + this.getPLateReminder() + ", sumIncome=" + this.getSumIncome() + ", planRepayDay=" + this.getPlanRepayDay() + ", sumBorrowAmount=" + this.getSumBorrowAmount() + ", sumLoanAmount=" + this.getSumLoanAmount() + ", borrowDays=" + this.getBorrowDays() + ")";
    }
}
