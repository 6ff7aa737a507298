/*
 * Maps one row of the galderel_cs_define_fee table through JPA column annotations, linking a
 * capital-side account ID, a fee ID and fee name, and a merchant code, with value-based equality,
 * hashing and text output over those four fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 资金端定义各费率
 */
@Table(name = "galderel_cs_define_fee")
public class CapitalSideDefinefeeInfo extends BaseEntity {


    /**
     * 资金端账户ID
     */
    @Column(name = "account_id")
    private Long accountId;

    /**
     * 费率ID
     */
    @Column(name = "fee_id")
    private Long feeId;

    /**
     * 费率名称
     */
    @Column(name = "fee_name")
    private String feeName;

    /**
     * 商户代号
     */
    @Column(name = "merch_code")
    private String merchCode;

    public Long getAccountId() {
        return accountId;
    }

    public Long getFeeId() {
        return feeId;
    }

    public String getFeeName() {
        return feeName;
    }

    public String getMerchCode() {
        return merchCode;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setFeeId(Long feeId) {
        this.feeId = feeId;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public void setMerchCode(String merchCode) {
        this.merchCode = merchCode;
    }

    /**
     * Compares accountId, feeId, feeName and merchCode in that order, treating two nulls as equal;
     * nothing held in BaseEntity is compared, so two instances with the same four values are equal
     * whatever their inherited state.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CapitalSideDefinefeeInfo)) return false;
        final CapitalSideDefinefeeInfo other = (CapitalSideDefinefeeInfo) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$feeId = this.getFeeId();
        final Object other$feeId = other.getFeeId();
        if (this$feeId == null ? other$feeId != null : !this$feeId.equals(other$feeId)) return false;
        final Object this$feeName = this.getFeeName();
        final Object other$feeName = other.getFeeName();
        if (this$feeName == null ? other$feeName != null : !this$feeName.equals(other$feeName)) return false;
        final Object this$merchCode = this.getMerchCode();
        final Object other$merchCode = other.getMerchCode();
        if (this$merchCode == null ? other$merchCode != null : !this$merchCode.equals(other$merchCode)) return false;
        return true;
    }

    /**
     * Public so a subclass can override it; equals calls it on the other object, not on this one.
     */
    public boolean canEqual(Object other) {
        return other instanceof CapitalSideDefinefeeInfo;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with null counting as 0; with all four
        // fields null the result is 59^4 = 12117361, and with only accountId = 1L it is 60*59^3 =
        // 12322740. The setters change these fields, so an instance changed while stored in a
        // HashSet or used as a HashMap key is no longer found there.
        final int PRIME = 59;
        int result = 1;
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 0 : $accountId.hashCode());
        final Object $feeId = this.getFeeId();
        result = result * PRIME + ($feeId == null ? 0 : $feeId.hashCode());
        final Object $feeName = this.getFeeName();
        result = result * PRIME + ($feeName == null ? 0 : $feeName.hashCode());
        final Object $merchCode = this.getMerchCode();
        result = result * PRIME + ($merchCode == null ? 0 : $merchCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Puts the BaseEntity text from super.toString() before this class's four fields.
        return "CapitalSideDefinefeeInfo(super=" + super.toString() + ", accountId=" + this.getAccountId() + ", feeId=" + this.getFeeId() + ", feeName=" + this.getFeeName() + ", merchCode=" + this.getMerchCode() + ")";
    }
}
