/*
 * Holds one detail line of a capital-side installment repayment plan: a plan-main ID, a fee ID and
 * name, a repayment status, receivable and received totals, current-period amounts, a period
 * number and a fee type. Equality, hashing and toString all run over the same ten fields, none of
 * them taken from BaseEntity. Eight fields name their column explicitly, while periodNum and
 * feeType carry no column annotation.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 资金端 分期还款计划明细
 */
@Table(name = "galderel_cs_period_dtl")
public class CapitalSidePeriodRepayDtlInfo extends BaseEntity {

    /**
     * 主表ID
     */
    @Column(name = "period_main_id")
    private Long periodMainId;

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

    private Integer periodNum;

    private String feeType;


    public Long getPeriodMainId() {
        return periodMainId;
    }

    public Long getFeeId() {
        return feeId;
    }

    public String getFeeName() {
        return feeName;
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

    public Integer getPeriodNum() {
        return periodNum;
    }

    public String getFeeType() {
        return feeType;
    }

    /**
     * Only the numeric ID is stored here; the plan row itself is not held as an object.
     */
    public void setPeriodMainId(Long periodMainId) {
        this.periodMainId = periodMainId;
    }

    public void setFeeId(Long feeId) {
        this.feeId = feeId;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    /**
     * The status is a free String: no values are checked here, and equals below compares it
     * case-sensitively.
     */
    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    /**
     * Stores the BigDecimal as given, scale included; because equals uses BigDecimal.equals,
     * setting 100.0 instead of 100.00 makes otherwise identical details unequal.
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
     * Accepts null; a null period number matches only another null in equals and adds 0 to the
     * hash.
     */
    public void setPeriodNum(Integer periodNum) {
        this.periodNum = periodNum;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch, with
     * null on both sides counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CapitalSidePeriodRepayDtlInfo)) return false;
        final CapitalSidePeriodRepayDtlInfo other = (CapitalSidePeriodRepayDtlInfo) o;
        // Consulting other.canEqual(this), not only instanceof, lets a subclass that overrides
        // canEqual refuse equality with a plain detail, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$periodMainId = this.getPeriodMainId();
        final Object other$periodMainId = other.getPeriodMainId();
        if (this$periodMainId == null ? other$periodMainId != null : !this$periodMainId.equals(other$periodMainId))
            return false;
        final Object this$feeId = this.getFeeId();
        final Object other$feeId = other.getFeeId();
        if (this$feeId == null ? other$feeId != null : !this$feeId.equals(other$feeId)) return false;
        final Object this$feeName = this.getFeeName();
        final Object other$feeName = other.getFeeName();
        if (this$feeName == null ? other$feeName != null : !this$feeName.equals(other$feeName)) return false;
        final Object this$repayStatus = this.getRepayStatus();
        final Object other$repayStatus = other.getRepayStatus();
        if (this$repayStatus == null ? other$repayStatus != null : !this$repayStatus.equals(other$repayStatus))
            return false;
        final Object this$receiveAmountSum = this.getReceiveAmountSum();
        final Object other$receiveAmountSum = other.getReceiveAmountSum();
        // BigDecimal.equals checks scale as well as value, so 5.0 and 5.00 fail here even though
        // compareTo would call them equal.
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
        final Object this$periodNum = this.getPeriodNum();
        final Object other$periodNum = other.getPeriodNum();
        if (this$periodNum == null ? other$periodNum != null : !this$periodNum.equals(other$periodNum)) return false;
        final Object this$feeType = this.getFeeType();
        final Object other$feeType = other.getFeeType();
        if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
        return true;
    }

    /**
     * Called by equals on the other object; a subclass that overrides it must keep it consistent
     * with its own equals.
     */
    public boolean canEqual(Object other) {
        return other instanceof CapitalSidePeriodRepayDtlInfo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the ten fields, multiplies by 59 and adds that field's hash
        // or 0 for null, letting int overflow wrap; for example periodMainId = 2L gives 1*59+2 =
        // 61 after the first step, then 61*59 plus the feeId hash after the second.
        final int PRIME = 59;
        int result = 1;
        final Object $periodMainId = this.getPeriodMainId();
        result = result * PRIME + ($periodMainId == null ? 0 : $periodMainId.hashCode());
        final Object $feeId = this.getFeeId();
        result = result * PRIME + ($feeId == null ? 0 : $feeId.hashCode());
        final Object $feeName = this.getFeeName();
        result = result * PRIME + ($feeName == null ? 0 : $feeName.hashCode());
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
        // An Integer hashes to its own int value, so period 3 adds exactly 3 at this step.
        final Object $periodNum = this.getPeriodNum();
        result = result * PRIME + ($periodNum == null ? 0 : $periodNum.hashCode());
        final Object $feeType = this.getFeeType();
        result = result * PRIME + ($feeType == null ? 0 : $feeType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Writes super.toString() first, then the ten fields; null amounts print as the text null.
        return "CapitalSidePeriodRepayDtlInfo(super=" + super.toString() + ", periodMainId=" + this.getPeriodMainId() + ", feeId=" + this.getFeeId() + ", feeName=" + this.getFeeName() + ", repayStatus=" + this.getRepayStatus() + ", receiveAmountSum=" + this.getReceiveAmountSum() + ", receiptAmountSum=" + this.getReceiptAmountSum() + ", curReceiveAmount=" + this.getCurReceiveAmount() + ", curReceiptAmount=" + this.getCurReceiptAmount() + ", periodNum=" + this.getPeriodNum() + ", feeType=" + this.getFeeType() + ")";
    }
}
