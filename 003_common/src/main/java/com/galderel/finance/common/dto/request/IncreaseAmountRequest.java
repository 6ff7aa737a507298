/*
 * Carries one repayment event's figures: a delinquent-day count, an amount, a success count, text
 * identifiers, a user id, a channel and an Integer flag. It implements Serializable so it can be
 * written out as a whole. Equality and hashing cover all eight fields in declaration order.
 */
package com.galderel.finance.common.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;

public class IncreaseAmountRequest implements Serializable {
    /**
     * Every field is a wrapper type, so an unset value stays null rather than defaulting to 0.
     */
    private Integer delinquentDays;
    /**
     * BigDecimal equality includes scale, so 10.0 and 10.00 make two requests unequal.
     */
    private BigDecimal repayAmount;
    private Integer successCount;
    private String nid;
    private Long userId;
    private String billNo;
    private String repayChannel;
    /**
     * An Integer rather than a boolean, so null, 0, 1 and any other value are all distinct states;
     * no meaning is enforced here.
     */
    private Integer isClear;


    public Integer getDelinquentDays() {
        return delinquentDays;
    }

    public BigDecimal getRepayAmount() {
        return repayAmount;
    }

    public Integer getSuccessCount() {
        return successCount;
    }

    public String getNid() {
        return nid;
    }

    public Long getUserId() {
        return userId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getRepayChannel() {
        return repayChannel;
    }

    public Integer getIsClear() {
        return isClear;
    }

    public void setDelinquentDays(Integer delinquentDays) {
        this.delinquentDays = delinquentDays;
    }

    public void setRepayAmount(BigDecimal repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setSuccessCount(Integer successCount) {
        this.successCount = successCount;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setRepayChannel(String repayChannel) {
        this.repayChannel = repayChannel;
    }

    public void setIsClear(Integer isClear) {
        this.isClear = isClear;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IncreaseAmountRequest)) return false;
        final IncreaseAmountRequest other = (IncreaseAmountRequest) o;
        // The other side's canEqual must accept this object, which keeps equality symmetric with
        // subclasses.
        if (!other.canEqual(this)) return false;
        final Object this$delinquentDays = this.getDelinquentDays();
        final Object other$delinquentDays = other.getDelinquentDays();
        if (this$delinquentDays == null ? other$delinquentDays != null : !this$delinquentDays.equals(other$delinquentDays))
            return false;
        final Object this$repayAmount = this.getRepayAmount();
        final Object other$repayAmount = other.getRepayAmount();
        if (this$repayAmount == null ? other$repayAmount != null : !this$repayAmount.equals(other$repayAmount))
            return false;
        final Object this$successCount = this.getSuccessCount();
        final Object other$successCount = other.getSuccessCount();
        // Integer.equals compares values; using == would only work reliably for small cached
        // values such as -128 to 127.
        if (this$successCount == null ? other$successCount != null : !this$successCount.equals(other$successCount))
            return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Long.equals compares values, and a null userId only matches another null.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$billNo = this.getBillNo();
        final Object other$billNo = other.getBillNo();
        if (this$billNo == null ? other$billNo != null : !this$billNo.equals(other$billNo)) return false;
        final Object this$repayChannel = this.getRepayChannel();
        final Object other$repayChannel = other.getRepayChannel();
        if (this$repayChannel == null ? other$repayChannel != null : !this$repayChannel.equals(other$repayChannel))
            return false;
        final Object this$isClear = this.getIsClear();
        final Object other$isClear = other.getIsClear();
        if (this$isClear == null ? other$isClear != null : !this$isClear.equals(other$isClear)) return false;
        // True only after all eight fields have matched.
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof IncreaseAmountRequest;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and for each field computes result*59 plus the field's hash, or 0 for null.
        final int PRIME = 59;
        int result = 1;
        final Object $delinquentDays = this.getDelinquentDays();
        result = result * PRIME + ($delinquentDays == null ? 0 : $delinquentDays.hashCode());
        final Object $repayAmount = this.getRepayAmount();
        result = result * PRIME + ($repayAmount == null ? 0 : $repayAmount.hashCode());
        final Object $successCount = this.getSuccessCount();
        result = result * PRIME + ($successCount == null ? 0 : $successCount.hashCode());
        final Object $nid = this.getNid();
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 0 : $userId.hashCode());
        final Object $billNo = this.getBillNo();
        result = result * PRIME + ($billNo == null ? 0 : $billNo.hashCode());
        final Object $repayChannel = this.getRepayChannel();
        result = result * PRIME + ($repayChannel == null ? 0 : $repayChannel.hashCode());
        final Object $isClear = this.getIsClear();
        result = result * PRIME + ($isClear == null ? 0 : $isClear.hashCode());
        // With eight steps the value can pass the int range and wrap, which is allowed by Java int
        // arithmetic.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter; null fields appear as the text null.
        return "IncreaseAmountRequest(delinquentDays=" + this.getDelinquentDays() + ", repayAmount=" + this.getRepayAmount() + ", successCount=" + this.getSuccessCount() + ", nid=" + this.getNid() + ", userId=" + this.getUserId() + ", billNo=" + this.getBillNo() + ", repayChannel=" + this.getRepayChannel() + ", isClear=" + this.getIsClear() + ")";
    }
}
