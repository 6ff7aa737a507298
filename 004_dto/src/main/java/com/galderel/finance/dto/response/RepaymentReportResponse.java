/*
 * Holds one repayment report row as six mutable properties: day, channel name, count, money, fee
 * and plan day. These share names and types with the matching fields of RepaymentAllResponse, but
 * the two classes have no common type, so an instance of one never equals an instance of the
 * other. Properties are set one at a time and may stay null. equals, hashCode and toString read
 * them back through the getters, using the same null-safe, per-field logic as the larger class.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class RepaymentReportResponse implements Serializable {

    private String natureDay;
    private String repayChannelName;

    /**
     * Integer rather than int, so an unset count stays null and is not equal to a count of 0.
     */
    private Integer repayCount;

    /**
     * BigDecimal equality is scale-sensitive: 2.5 in one report and 2.50 in another make otherwise
     * identical reports unequal.
     */
    private BigDecimal repayMoneyCount;

    private BigDecimal dsFeeCount;

    private String planRepayDay;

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

    public String getPlanRepayDay() {
        return planRepayDay;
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

    public void setPlanRepayDay(String planRepayDay) {
        this.planRepayDay = planRepayDay;
    }

    /**
     * Compares the six properties in declaration order and stops at the first mismatch. Two nulls
     * match, while a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RepaymentReportResponse)) return false;
        final RepaymentReportResponse other = (RepaymentReportResponse) o;
        // The reverse canEqual check keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$natureDay = this.getNatureDay();
        final Object other$natureDay = other.getNatureDay();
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
        if (this$repayMoneyCount == null ? other$repayMoneyCount != null : !this$repayMoneyCount.equals(other$repayMoneyCount))
            return false;
        final Object this$dsFeeCount = this.getDsFeeCount();
        final Object other$dsFeeCount = other.getDsFeeCount();
        if (this$dsFeeCount == null ? other$dsFeeCount != null : !this$dsFeeCount.equals(other$dsFeeCount))
            return false;
        final Object this$planRepayDay = this.getPlanRepayDay();
        final Object other$planRepayDay = other.getPlanRepayDay();
        if (this$planRepayDay == null ? other$planRepayDay != null : !this$planRepayDay.equals(other$planRepayDay))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. equals calls it on the other object, so a subclass can
     * refuse to equal plain instances.
     */
    public boolean canEqual(Object other) {
        return other instanceof RepaymentReportResponse;
    }

    /**
     * Folds each property into result as result * 59 + its hash, with null counting as 0. With all
     * six properties null, result runs 1, 59, 3481 and so on up to 59^6 = 42180533641, which wraps
     * in int arithmetic to -769139319. Equal objects still hash alike because they wrap
     * identically.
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
        result = result * PRIME + ($repayMoneyCount == null ? 0 : $repayMoneyCount.hashCode());
        final Object $dsFeeCount = this.getDsFeeCount();
        result = result * PRIME + ($dsFeeCount == null ? 0 : $dsFeeCount.hashCode());
        final Object $planRepayDay = this.getPlanRepayDay();
        result = result * PRIME + ($planRepayDay == null ? 0 : $planRepayDay.hashCode());
        return result;
    }

    /**
     * The super.toString() prefix comes from Object.toString and shows the hex of the overridden
     * hashCode, so it changes whenever any property changes.
     */
    @Override
    public String toString() {
        return "RepaymentReportResponse(super=" + super.toString() + ", natureDay=" + this.getNatureDay() + ", repayChannelName=" + this.getRepayChannelName() + ", repayCount=" + this.getRepayCount() + ", repayMoneyCount=" + this.getRepayMoneyCount() + ", dsFeeCount=" + this.getDsFeeCount() + ", planRepayDay=" + this.getPlanRepayDay() + ")";
    }
}
