/*
 * Holds one repayment period's data as four text values, four Integer values and eight BigDecimal
 * amounts, all set and read through plain accessors with no checks. equals compares every field in
 * declaration order, and the canEqual hook keeps equality symmetric when subclasses are involved.
 * hashCode folds the same sixteen fields in the same order, so objects that are equal always hash
 * equal. Nothing here derives one field from another, so totals and remaining amounts are only
 * what callers store.
 */
package com.galderel.finance.common.dto.request;

import java.math.BigDecimal;

public class BorrowPeriodRepay {

    /**
     * Compared by exact String.equals and folded into the hash first; any text, empty or null, is
     * accepted.
     */
    private String nid;

    /**
     * Set independently of periodNum; nothing in this class checks that the two agree or that
     * either is positive.
     */
    private Integer period;

    /**
     * Dates are kept as raw text and never parsed, so equality is textual: the same day written in
     * two formats compares unequal.
     */
    private String startDate;

    private String deductDate;

    /**
     * A null Integer is a distinct state from 0 in equals, but both add 0 in hashCode.
     */
    private Integer delinquentDays;

    /**
     * Amounts use BigDecimal.equals, which also compares scale, so 5.0 and 5.00 make two objects
     * unequal and normally give different hashes.
     */
    private BigDecimal delinquentAmount;

    private BigDecimal curReceiptAmount;

    private BigDecimal capital;

    private BigDecimal fee;

    private BigDecimal overdueFee;

    /**
     * A bare integer code; no allowed values are defined or enforced here.
     */
    private Integer repayStatus;

    /**
     * May stay null; in equals a null only matches another null.
     */
    private String clearDate;

    private Integer periodNum;

    /**
     * Stored as given, not summed from the per-period amounts above.
     */
    private BigDecimal receiveAmountSum;

    /**
     * Like remainInterest, not recalculated when capital or fee change.
     */
    private BigDecimal remainCapital;

    private BigDecimal remainInterest;

    /**
     * Getters return the stored value directly, possibly null; equals, hashCode and toString read
     * fields through them.
     */
    public String getNid() {
        return nid;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDeductDate() {
        return deductDate;
    }

    public Integer getDelinquentDays() {
        return delinquentDays;
    }

    public BigDecimal getDelinquentAmount() {
        return delinquentAmount;
    }

    public BigDecimal getCurReceiptAmount() {
        return curReceiptAmount;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public BigDecimal getOverdueFee() {
        return overdueFee;
    }

    public Integer getRepayStatus() {
        return repayStatus;
    }

    public String getClearDate() {
        return clearDate;
    }

    public Integer getPeriodNum() {
        return periodNum;
    }

    public BigDecimal getReceiveAmountSum() {
        return receiveAmountSum;
    }

    public BigDecimal getRemainCapital() {
        return remainCapital;
    }

    public BigDecimal getRemainInterest() {
        return remainInterest;
    }

    /**
     * Setters assign whatever is passed, including null, with no range or format check.
     */
    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setDeductDate(String deductDate) {
        this.deductDate = deductDate;
    }

    public void setDelinquentDays(Integer delinquentDays) {
        this.delinquentDays = delinquentDays;
    }

    public void setDelinquentAmount(BigDecimal delinquentAmount) {
        this.delinquentAmount = delinquentAmount;
    }

    public void setCurReceiptAmount(BigDecimal curReceiptAmount) {
        this.curReceiptAmount = curReceiptAmount;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setOverdueFee(BigDecimal overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setRepayStatus(Integer repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setClearDate(String clearDate) {
        this.clearDate = clearDate;
    }

    public void setPeriodNum(Integer periodNum) {
        this.periodNum = periodNum;
    }

    public void setReceiveAmountSum(BigDecimal receiveAmountSum) {
        this.receiveAmountSum = receiveAmountSum;
    }

    public void setRemainCapital(BigDecimal remainCapital) {
        this.remainCapital = remainCapital;
    }

    public void setRemainInterest(BigDecimal remainInterest) {
        this.remainInterest = remainInterest;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof BorrowPeriodRepay)) return false;
        final BorrowPeriodRepay other = (BorrowPeriodRepay) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // is unequal in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        // Null-safe test: two nulls match, one null does not, otherwise the field's own equals
        // decides.
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$period = this.getPeriod();
        final Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$deductDate = this.getDeductDate();
        final Object other$deductDate = other.getDeductDate();
        if (this$deductDate == null ? other$deductDate != null : !this$deductDate.equals(other$deductDate))
            return false;
        final Object this$delinquentDays = this.getDelinquentDays();
        final Object other$delinquentDays = other.getDelinquentDays();
        if (this$delinquentDays == null ? other$delinquentDays != null : !this$delinquentDays.equals(other$delinquentDays))
            return false;
        final Object this$delinquentAmount = this.getDelinquentAmount();
        final Object other$delinquentAmount = other.getDelinquentAmount();
        // BigDecimal comparison here is scale-sensitive, unlike compareTo.
        if (this$delinquentAmount == null ? other$delinquentAmount != null : !this$delinquentAmount.equals(other$delinquentAmount))
            return false;
        final Object this$curReceiptAmount = this.getCurReceiptAmount();
        final Object other$curReceiptAmount = other.getCurReceiptAmount();
        if (this$curReceiptAmount == null ? other$curReceiptAmount != null : !this$curReceiptAmount.equals(other$curReceiptAmount))
            return false;
        final Object this$capital = this.getCapital();
        final Object other$capital = other.getCapital();
        if (this$capital == null ? other$capital != null : !this$capital.equals(other$capital)) return false;
        final Object this$fee = this.getFee();
        final Object other$fee = other.getFee();
        if (this$fee == null ? other$fee != null : !this$fee.equals(other$fee)) return false;
        final Object this$overdueFee = this.getOverdueFee();
        final Object other$overdueFee = other.getOverdueFee();
        if (this$overdueFee == null ? other$overdueFee != null : !this$overdueFee.equals(other$overdueFee))
            return false;
        final Object this$repayStatus = this.getRepayStatus();
        final Object other$repayStatus = other.getRepayStatus();
        if (this$repayStatus == null ? other$repayStatus != null : !this$repayStatus.equals(other$repayStatus))
            return false;
        final Object this$clearDate = this.getClearDate();
        final Object other$clearDate = other.getClearDate();
        if (this$clearDate == null ? other$clearDate != null : !this$clearDate.equals(other$clearDate)) return false;
        final Object this$periodNum = this.getPeriodNum();
        final Object other$periodNum = other.getPeriodNum();
        if (this$periodNum == null ? other$periodNum != null : !this$periodNum.equals(other$periodNum)) return false;
        final Object this$receiveAmountSum = this.getReceiveAmountSum();
        final Object other$receiveAmountSum = other.getReceiveAmountSum();
        if (this$receiveAmountSum == null ? other$receiveAmountSum != null : !this$receiveAmountSum.equals(other$receiveAmountSum))
            return false;
        final Object this$remainCapital = this.getRemainCapital();
        final Object other$remainCapital = other.getRemainCapital();
        if (this$remainCapital == null ? other$remainCapital != null : !this$remainCapital.equals(other$remainCapital))
            return false;
        final Object this$remainInterest = this.getRemainInterest();
        final Object other$remainInterest = other.getRemainInterest();
        if (this$remainInterest == null ? other$remainInterest != null : !this$remainInterest.equals(other$remainInterest))
            return false;
        // Reached only when all sixteen fields match.
        return true;
    }

    /**
     * Public so subclasses can override it to refuse equality with this base type.
     */
    public boolean canEqual(Object other) {
        return other instanceof BorrowPeriodRepay;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's hash, so field
        // order changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $nid = this.getNid();
        // A null field adds 0; an Integer 0 also hashes to 0, so null and 0 collide here while
        // equals still tells them apart.
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $period = this.getPeriod();
        result = result * PRIME + ($period == null ? 0 : $period.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 0 : $startDate.hashCode());
        final Object $deductDate = this.getDeductDate();
        result = result * PRIME + ($deductDate == null ? 0 : $deductDate.hashCode());
        final Object $delinquentDays = this.getDelinquentDays();
        result = result * PRIME + ($delinquentDays == null ? 0 : $delinquentDays.hashCode());
        final Object $delinquentAmount = this.getDelinquentAmount();
        result = result * PRIME + ($delinquentAmount == null ? 0 : $delinquentAmount.hashCode());
        final Object $curReceiptAmount = this.getCurReceiptAmount();
        result = result * PRIME + ($curReceiptAmount == null ? 0 : $curReceiptAmount.hashCode());
        final Object $capital = this.getCapital();
        result = result * PRIME + ($capital == null ? 0 : $capital.hashCode());
        final Object $fee = this.getFee();
        result = result * PRIME + ($fee == null ? 0 : $fee.hashCode());
        final Object $overdueFee = this.getOverdueFee();
        result = result * PRIME + ($overdueFee == null ? 0 : $overdueFee.hashCode());
        final Object $repayStatus = this.getRepayStatus();
        result = result * PRIME + ($repayStatus == null ? 0 : $repayStatus.hashCode());
        final Object $clearDate = this.getClearDate();
        result = result * PRIME + ($clearDate == null ? 0 : $clearDate.hashCode());
        final Object $periodNum = this.getPeriodNum();
        result = result * PRIME + ($periodNum == null ? 0 : $periodNum.hashCode());
        final Object $receiveAmountSum = this.getReceiveAmountSum();
        result = result * PRIME + ($receiveAmountSum == null ? 0 : $receiveAmountSum.hashCode());
        final Object $remainCapital = this.getRemainCapital();
        result = result * PRIME + ($remainCapital == null ? 0 : $remainCapital.hashCode());
        final Object $remainInterest = this.getRemainInterest();
        result = result * PRIME + ($remainInterest == null ? 0 : $remainInterest.hashCode());
        // Products past the int range wrap silently; that is harmless because only consistency
        // with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // super.toString() is Object's class name plus the hex of the overridden hashCode, so the
        // prefix follows the field values, not identity.
        return "BorrowPeriodRepay(super=" + super.toString() + ", nid=" + this.getNid() + ", period=" + this.getPeriod() + ", startDate=" + this.getStartDate() + ", deductDate=" + this.getDeductDate() + ", delinquentDays=" + this.getDelinquentDays() + ", delinquentAmount=" + this.getDelinquentAmount() + ", curReceiptAmount=" + this.getCurReceiptAmount() + ", capital=" + this.getCapital() + ", fee=" + this.getFee() + ", overdueFee=" + this.getOverdueFee() + ", repayStatus=" + this.getRepayStatus() + ", clearDate=" + this.getClearDate() + ", periodNum=" + this.getPeriodNum() + ", receiveAmountSum=" + this.getReceiveAmountSum() + ", remainCapital=" + this.getRemainCapital() + ", remainInterest=" + this.getRemainInterest() + ")";
    }
}
