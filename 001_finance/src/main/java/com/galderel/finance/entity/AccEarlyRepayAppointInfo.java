/*
 * Maps one row of galderel_loan_early_appoint to an object with plain accessors and value-based
 * equals, hashCode and toString over its six declared fields. accountId is a primitive long, so it
 * is never null and is compared and hashed differently from the five reference fields, which use
 * null-safe checks. BaseEntity state is ignored by equality and hashing but printed by toString.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "galderel_loan_early_appoint")
public class AccEarlyRepayAppointInfo extends BaseEntity {
    /**
     * Primitive long, so this object cannot hold an absent accountId: it reads as 0 until set.
     */
    @Column(name = "account_id")
    private long accountId;

    /**
     * appointDate is a mutable java.util.Date that is stored and returned by reference; changing
     * it in place alters this object's equals and hashCode.
     */
    @Column(name = "appoint_date")
    private Date appointDate;

    /**
     * repayAmount, curReceiveAmount and unreceiveAmount are BigDecimal, so equals treats 5.0 and
     * 5.00 as different values.
     */
    @Column(name = "repay_amount")
    private BigDecimal repayAmount;

    @Column(name = "tag")
    private String tag;

    @Column(name = "cur_receive_amount")
    private BigDecimal curReceiveAmount;

    @Column(name = "unreceive_amount")
    private BigDecimal unreceiveAmount;

    public long getAccountId() {
        return accountId;
    }

    public Date getAppointDate() {
        return appointDate;
    }

    public BigDecimal getRepayAmount() {
        return repayAmount;
    }

    public String getTag() {
        return tag;
    }

    public BigDecimal getCurReceiveAmount() {
        return curReceiveAmount;
    }

    public BigDecimal getUnreceiveAmount() {
        return unreceiveAmount;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAppointDate(Date appointDate) {
        this.appointDate = appointDate;
    }

    public void setRepayAmount(BigDecimal repayAmount) {
        this.repayAmount = repayAmount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCurReceiveAmount(BigDecimal curReceiveAmount) {
        this.curReceiveAmount = curReceiveAmount;
    }

    public void setUnreceiveAmount(BigDecimal unreceiveAmount) {
        this.unreceiveAmount = unreceiveAmount;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccEarlyRepayAppointInfo)) return false;
        AccEarlyRepayAppointInfo other = (AccEarlyRepayAppointInfo) o;
        if (!other.canEqual(this)) return false;
        // A plain != suffices here because a long cannot be null; the reference fields after it
        // use the null-safe pattern instead.
        if (this.getAccountId() != other.getAccountId()) return false;
        Object this$appointDate = this.getAppointDate(), other$appointDate = other.getAppointDate();
        if (this$appointDate == null ? other$appointDate != null : !this$appointDate.equals(other$appointDate))
            return false;
        Object this$repayAmount = this.getRepayAmount(), other$repayAmount = other.getRepayAmount();
        if (this$repayAmount == null ? other$repayAmount != null : !this$repayAmount.equals(other$repayAmount))
            return false;
        Object this$tag = this.getTag(), other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        Object this$curReceiveAmount = this.getCurReceiveAmount(), other$curReceiveAmount = other.getCurReceiveAmount();
        if (this$curReceiveAmount == null ? other$curReceiveAmount != null : !this$curReceiveAmount.equals(other$curReceiveAmount))
            return false;
        Object this$unreceiveAmount = this.getUnreceiveAmount(), other$unreceiveAmount = other.getUnreceiveAmount();
        if (this$unreceiveAmount == null ? other$unreceiveAmount != null : !this$unreceiveAmount.equals(other$unreceiveAmount))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof AccEarlyRepayAppointInfo;
    }

    /**
     * Uses the same multiplier 59 and the same field order as equals, with null fields adding 0.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $accountId = this.getAccountId();
        // Folds the 64-bit id into 32 bits by XORing its high half onto its low half, as
        // Long.hashCode does. accountId 1 gives 1, and 4294967296 gives (1 ^ 4294967296) cast to
        // int, also 1, so those two ids collide. The first step is then 1*59+1 = 60.
        result = result * PRIME + (int) ($accountId >>> 32 ^ $accountId);
        Object $appointDate = this.getAppointDate();
        result = result * PRIME + ($appointDate == null ? 0 : $appointDate.hashCode());
        Object $repayAmount = this.getRepayAmount();
        result = result * PRIME + ($repayAmount == null ? 0 : $repayAmount.hashCode());
        Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 0 : $tag.hashCode());
        Object $curReceiveAmount = this.getCurReceiveAmount();
        result = result * PRIME + ($curReceiveAmount == null ? 0 : $curReceiveAmount.hashCode());
        Object $unreceiveAmount = this.getUnreceiveAmount();
        result = result * PRIME + ($unreceiveAmount == null ? 0 : $unreceiveAmount.hashCode());
        return result;
    }

    /**
     * Prints super.toString() followed by the six fields in declaration order; appointDate appears
     * in Date's default toString format.
     */
    public String toString() {
        return "AccEarlyRepayAppointInfo(super=" + super.toString() + ", accountId=" + this.getAccountId() + ", appointDate=" + this.getAppointDate() + ", repayAmount=" + this.getRepayAmount() + ", tag=" + this.getTag() + ", curReceiveAmount=" + this.getCurReceiveAmount() + ", unreceiveAmount=" + this.getUnreceiveAmount() + ")";
    }
}
