/*
 * Holds one repayment record as six nullable fields, with plain getters and setters that do no
 * validation. equals, hashCode and toString all read the fields through the getters, in
 * declaration order, so objects that compare equal also hash alike and print alike. Money values
 * are kept as text, so they are compared as text rather than as numbers.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;

/**
 * 实际回款信息
 */
public class AicuishouRepayDto implements Serializable {

    private String caseCode;

    // 债权编码
    private String debtCode;

    // 回款金额
    private String repayMoney;

    // 回款时间
    private Long repayTime;

    // 结清状态 结清方式
    private String settleState;

    // 债权金额
    private String debtMoney;

    public String getCaseCode() {
        return caseCode;
    }

    public String getDebtCode() {
        return debtCode;
    }

    public String getRepayMoney() {
        return repayMoney;
    }

    public Long getRepayTime() {
        return repayTime;
    }

    public String getSettleState() {
        return settleState;
    }

    public String getDebtMoney() {
        return debtMoney;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public void setDebtCode(String debtCode) {
        this.debtCode = debtCode;
    }

    /**
     * Stored as given with no parsing, so "100" and "100.00" are different values for equals and
     * hashCode.
     */
    public void setRepayMoney(String repayMoney) {
        this.repayMoney = repayMoney;
    }

    /**
     * Null is accepted and treated as a value of its own, so two records that both have a null
     * time can still be equal.
     */
    public void setRepayTime(Long repayTime) {
        this.repayTime = repayTime;
    }

    public void setSettleState(String settleState) {
        this.settleState = settleState;
    }

    public void setDebtMoney(String debtMoney) {
        this.debtMoney = debtMoney;
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch. A null field matches
     * only another null field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AicuishouRepayDto)) return false;
        final AicuishouRepayDto other = (AicuishouRepayDto) o;
        // The check is made on the other object, not this one, so equality stays symmetric when a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$caseCode = this.getCaseCode();
        final Object other$caseCode = other.getCaseCode();
        if (this$caseCode == null ? other$caseCode != null : !this$caseCode.equals(other$caseCode)) return false;
        final Object this$debtCode = this.getDebtCode();
        final Object other$debtCode = other.getDebtCode();
        if (this$debtCode == null ? other$debtCode != null : !this$debtCode.equals(other$debtCode)) return false;
        final Object this$repayMoney = this.getRepayMoney();
        final Object other$repayMoney = other.getRepayMoney();
        if (this$repayMoney == null ? other$repayMoney != null : !this$repayMoney.equals(other$repayMoney))
            return false;
        final Object this$repayTime = this.getRepayTime();
        final Object other$repayTime = other.getRepayTime();
        // Long.equals compares the numeric value, not the boxed object, so timestamps boxed
        // separately still match.
        if (this$repayTime == null ? other$repayTime != null : !this$repayTime.equals(other$repayTime)) return false;
        final Object this$settleState = this.getSettleState();
        final Object other$settleState = other.getSettleState();
        if (this$settleState == null ? other$settleState != null : !this$settleState.equals(other$settleState))
            return false;
        final Object this$debtMoney = this.getDebtMoney();
        final Object other$debtMoney = other.getDebtMoney();
        if (this$debtMoney == null ? other$debtMoney != null : !this$debtMoney.equals(other$debtMoney)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; otherwise
     * equals here treats it as equal to a base instance with the same six fields.
     */
    public boolean canEqual(Object other) {
        return other instanceof AicuishouRepayDto;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 0 for null, and int overflow
        // wraps silently. Example: with every field null, result runs 1, 59, 3481, and so on up to
        // 59^6 = 42180533641, which wraps to -769139319.
        final int PRIME = 59;
        int result = 1;
        final Object $caseCode = this.getCaseCode();
        result = result * PRIME + ($caseCode == null ? 0 : $caseCode.hashCode());
        final Object $debtCode = this.getDebtCode();
        result = result * PRIME + ($debtCode == null ? 0 : $debtCode.hashCode());
        final Object $repayMoney = this.getRepayMoney();
        result = result * PRIME + ($repayMoney == null ? 0 : $repayMoney.hashCode());
        final Object $repayTime = this.getRepayTime();
        result = result * PRIME + ($repayTime == null ? 0 : $repayTime.hashCode());
        final Object $settleState = this.getSettleState();
        result = result * PRIME + ($settleState == null ? 0 : $settleState.hashCode());
        final Object $debtMoney = this.getDebtMoney();
        result = result * PRIME + ($debtMoney == null ? 0 : $debtMoney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "AicuishouRepayDto(caseCode=" + this.getCaseCode() + ", debtCode=" + this.getDebtCode() + ", repayMoney=" + this.getRepayMoney() + ", repayTime=" + this.getRepayTime() + ", settleState=" + this.getSettleState() + ", debtMoney=" + this.getDebtMoney() + ")";
    }
}
