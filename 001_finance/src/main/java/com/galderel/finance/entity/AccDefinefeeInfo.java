/*
 * Holds one row of the galderel_loan_acc_define_fee table. Each field is bound to a column through
 * javax.persistence @Column and exposed through plain getters and setters that neither validate
 * nor convert. equals, canEqual and hashCode give value semantics over exactly the fifteen fields
 * declared here, so state inherited from BaseEntity never affects equality or hashing, while
 * toString still prints super.toString() first. Instances therefore compare and hash consistently
 * only while their fields stay unchanged.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "galderel_loan_acc_define_fee")
public class AccDefinefeeInfo extends BaseEntity {
    /**
     * accountId and the other wrapper-typed fields may be null; equals treats two nulls as equal,
     * and hashCode folds a null in as 0.
     */
    @Column(name = "account_id")
    private Long accountId;

    @Column(name = "fee_id")
    private Long feeId;

    @Column(name = "fee_name")
    private String feeName;

    @Column(name = "payment_type")
    private String paymentType;

    @Column(name = "charge_method")
    private String chargeMethod;

    @Column(name = "fee_type")
    private String feeType;

    @Column(name = "calculate_type")
    private String calculateType;

    /**
     * enabled is kept as a raw Integer with no range check, so any value the column holds is
     * accepted as is.
     */
    @Column(name = "enabled")
    private Integer enabled;

    /**
     * feeFixedAmount and feeFixedFlag are separate fields; nothing in this class keeps one
     * consistent with the other.
     */
    @Column(name = "fee_fixed_amount")
    private BigDecimal feeFixedAmount;

    @Column(name = "fee_fixed_flag")
    private Integer feeFixedFlag;

    @Column(name = "fee_rate")
    private BigDecimal feeRate;

    /**
     * feeBaseAmount is held as text, unlike the BigDecimal amounts beside it, so equals compares
     * it character by character: "100" and "100.00" are unequal.
     */
    @Column(name = "fee_base_amount")
    private String feeBaseAmount;

    /**
     * Nothing here ties chargeBeginDay to chargeEndDay; any ordering between the two is left to
     * the code that sets them.
     */
    @Column(name = "charge_begin_day")
    private Integer chargeBeginDay;

    @Column(name = "charge_end_day")
    private Integer chargeEndDay;
    
    /**
     * orderValue takes part in equals, hashCode and toString like every other field, and comes
     * last in each of them.
     */
    @Column(name = "order_value")
    private Integer orderValue;

    /**
     * Getters return the stored value directly, with no copying or defaulting, so a null column
     * value comes back as null.
     */
    public Long getAccountId() {
        return accountId;
    }

    public Long getFeeId() {
        return feeId;
    }

    public String getFeeName() {
        return feeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getChargeMethod() {
        return chargeMethod;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getCalculateType() {
        return calculateType;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public BigDecimal getFeeFixedAmount() {
        return feeFixedAmount;
    }

    public Integer getFeeFixedFlag() {
        return feeFixedFlag;
    }

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public String getFeeBaseAmount() {
        return feeBaseAmount;
    }

    public Integer getChargeBeginDay() {
        return chargeBeginDay;
    }

    public Integer getChargeEndDay() {
        return chargeEndDay;
    }

    public Integer getOrderValue() {
    	return orderValue;
    }
    
    /**
     * Setters assign without validation. Changing any field after an instance is placed in a
     * HashSet or used as a HashMap key changes its hash, and the collection can no longer find it.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setFeeId(Long feeId) {
        this.feeId = feeId;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setChargeMethod(String chargeMethod) {
        this.chargeMethod = chargeMethod;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setCalculateType(String calculateType) {
        this.calculateType = calculateType;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public void setFeeFixedAmount(BigDecimal feeFixedAmount) {
        this.feeFixedAmount = feeFixedAmount;
    }

    public void setFeeFixedFlag(Integer feeFixedFlag) {
        this.feeFixedFlag = feeFixedFlag;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeeBaseAmount(String feeBaseAmount) {
        this.feeBaseAmount = feeBaseAmount;
    }

    public void setChargeBeginDay(Integer chargeBeginDay) {
        this.chargeBeginDay = chargeBeginDay;
    }

    public void setChargeEndDay(Integer chargeEndDay) {
        this.chargeEndDay = chargeEndDay;
    }

    public void setOrderValue(Integer orderValue) {
    	this.orderValue = orderValue;
    }
    
    /**
     * Null-safe, field-by-field comparison in declaration order that returns false at the first
     * mismatch; super.equals is never consulted, so only the fifteen fields here decide the
     * result.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccDefinefeeInfo)) return false;
        AccDefinefeeInfo other = (AccDefinefeeInfo) o;
        // Asking the other object's canEqual keeps the check symmetric: a subclass that overrides
        // canEqual to reject plain AccDefinefeeInfo makes equals false in both directions.
        if (!other.canEqual(this)) return false;
        Object this$accountId = getAccountId(), other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        Object this$feeId = getFeeId(), other$feeId = other.getFeeId();
        if (this$feeId == null ? other$feeId != null : !this$feeId.equals(other$feeId)) return false;
        Object this$feeName = getFeeName(), other$feeName = other.getFeeName();
        if (this$feeName == null ? other$feeName != null : !this$feeName.equals(other$feeName)) return false;
        Object this$paymentType = getPaymentType(), other$paymentType = other.getPaymentType();
        if (this$paymentType == null ? other$paymentType != null : !this$paymentType.equals(other$paymentType))
            return false;
        Object this$chargeMethod = getChargeMethod(), other$chargeMethod = other.getChargeMethod();
        if (this$chargeMethod == null ? other$chargeMethod != null : !this$chargeMethod.equals(other$chargeMethod))
            return false;
        Object this$feeType = getFeeType(), other$feeType = other.getFeeType();
        if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
        Object this$calculateType = getCalculateType(), other$calculateType = other.getCalculateType();
        if (this$calculateType == null ? other$calculateType != null : !this$calculateType.equals(other$calculateType))
            return false;
        Object this$enabled = getEnabled(), other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) return false;
        Object this$feeFixedAmount = getFeeFixedAmount(), other$feeFixedAmount = other.getFeeFixedAmount();
        // BigDecimal.equals also compares scale, so feeFixedAmount 10.0 against 10.00 returns
        // false here even though the amounts are numerically the same; feeRate below behaves the
        // same way.
        if (this$feeFixedAmount == null ? other$feeFixedAmount != null : !this$feeFixedAmount.equals(other$feeFixedAmount))
            return false;
        Object this$feeFixedFlag = getFeeFixedFlag(), other$feeFixedFlag = other.getFeeFixedFlag();
        if (this$feeFixedFlag == null ? other$feeFixedFlag != null : !this$feeFixedFlag.equals(other$feeFixedFlag))
            return false;
        Object this$feeRate = getFeeRate(), other$feeRate = other.getFeeRate();
        if (this$feeRate == null ? other$feeRate != null : !this$feeRate.equals(other$feeRate)) return false;
        Object this$feeBaseAmount = getFeeBaseAmount(), other$feeBaseAmount = other.getFeeBaseAmount();
        if (this$feeBaseAmount == null ? other$feeBaseAmount != null : !this$feeBaseAmount.equals(other$feeBaseAmount))
            return false;
        Object this$chargeBeginDay = getChargeBeginDay(), other$chargeBeginDay = other.getChargeBeginDay();
        if (this$chargeBeginDay == null ? other$chargeBeginDay != null : !this$chargeBeginDay.equals(other$chargeBeginDay))
            return false;
        Object this$chargeEndDay = getChargeEndDay(), other$chargeEndDay = other.getChargeEndDay();
        if (this$chargeEndDay == null ? other$chargeEndDay != null : !this$chargeEndDay.equals(other$chargeEndDay))
            return false;
        Object this$orderValue = getOrderValue(), other$orderValue = other.getOrderValue();
        if (this$orderValue == null ? other$orderValue != null : !this$orderValue.equals(other$orderValue))
        	return false;
        return true;
    }

    /**
     * Returns true for any AccDefinefeeInfo, subclasses included; because equals calls it on the
     * other object, a subclass overriding it can refuse equality with this class.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccDefinefeeInfo;
    }

    /**
     * Folds the same fifteen fields as equals, in the same order, into a running value multiplied
     * by 59 at each step, with null adding 0, so equal objects always hash alike. With accountId 2
     * and feeId 3, the first two steps give 1*59+2 = 61, then 61*59+3 = 3602; later steps wrap
     * silently on int overflow.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $accountId = getAccountId();
        result = result * PRIME + ($accountId == null ? 0 : $accountId.hashCode());
        Object $feeId = getFeeId();
        result = result * PRIME + ($feeId == null ? 0 : $feeId.hashCode());
        Object $feeName = getFeeName();
        result = result * PRIME + ($feeName == null ? 0 : $feeName.hashCode());
        Object $paymentType = getPaymentType();
        result = result * PRIME + ($paymentType == null ? 0 : $paymentType.hashCode());
        Object $chargeMethod = getChargeMethod();
        result = result * PRIME + ($chargeMethod == null ? 0 : $chargeMethod.hashCode());
        Object $feeType = getFeeType();
        result = result * PRIME + ($feeType == null ? 0 : $feeType.hashCode());
        Object $calculateType = getCalculateType();
        result = result * PRIME + ($calculateType == null ? 0 : $calculateType.hashCode());
        Object $enabled = getEnabled();
        result = result * PRIME + ($enabled == null ? 0 : $enabled.hashCode());
        Object $feeFixedAmount = getFeeFixedAmount();
        result = result * PRIME + ($feeFixedAmount == null ? 0 : $feeFixedAmount.hashCode());
        Object $feeFixedFlag = getFeeFixedFlag();
        result = result * PRIME + ($feeFixedFlag == null ? 0 : $feeFixedFlag.hashCode());
        Object $feeRate = getFeeRate();
        result = result * PRIME + ($feeRate == null ? 0 : $feeRate.hashCode());
        Object $feeBaseAmount = getFeeBaseAmount();
        result = result * PRIME + ($feeBaseAmount == null ? 0 : $feeBaseAmount.hashCode());
        Object $chargeBeginDay = getChargeBeginDay();
        result = result * PRIME + ($chargeBeginDay == null ? 0 : $chargeBeginDay.hashCode());
        Object $chargeEndDay = getChargeEndDay();
        result = result * PRIME + ($chargeEndDay == null ? 0 : $chargeEndDay.hashCode());
        // orderValue is folded in last, matching its position in equals.
        Object $orderValue = getOrderValue();
        result = result * PRIME + ($orderValue == null ? 0 : $orderValue.hashCode());
        return result;
    }

    /**
     * Builds a one-line dump led by super.toString(), then every field in declaration order; null
     * fields print as "null".
     */
    public String toString() {
        return "AccDefinefeeInfo(super=" + super.toString() + ", accountId=" + getAccountId() + ", feeId=" + getFeeId() + ", feeName=" + getFeeName() + ", paymentType=" + getPaymentType() + ", chargeMethod=" + getChargeMethod() + ", feeType=" + getFeeType() + ", calculateType=" + getCalculateType() + ", enabled=" + getEnabled() + ", feeFixedAmount=" + getFeeFixedAmount() + ", feeFixedFlag=" + getFeeFixedFlag() + ", feeRate=" + getFeeRate() + ", feeBaseAmount=" + getFeeBaseAmount() + ", chargeBeginDay=" + getChargeBeginDay() + ", chargeEndDay=" + getChargeEndDay() + ", orderValue=" + getOrderValue() + ")";
    }
}
