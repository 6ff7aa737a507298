/*
 * Entity for one transfer record stored in the table galderel_zfb. An instance is either created
 * empty and filled through the setters, or built from a ZfbInfoRequest, which copies every field
 * except repayResult. repayResult therefore stays null until setRepayResult is called. equals and
 * hashCode look at the same eleven fields declared here, so two records agree in both. Any state
 * inherited from BaseEntity takes no part in equality, although toString does include it through
 * super.toString().
 */
package com.galderel.finance.entity;

import com.galderel.finance.dto.request.ZfbInfoRequest;
import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

/**
 *  支付宝转账实体
 */
@Table(name = "galderel_zfb")
public class ZfbInfo extends BaseEntity {
    /**
     * 交易时间
     */
    private String tradeTime;
    /**
     * 交易号
     */
    private String tradeNo;
    /**
     * 账号类型 收入还是支出
     */
    private String accountType;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmount;
    /**
     * 对方支付宝账号
     */
    private String otherAccountEmail;
    /**
     * 对方支付宝全称
     */
    private String otherAccountFullname;
    /**
     * 交易备注
     */
    private String transMemo;
    /**
     * 本地交易状态
     */
    private Integer status;
    /**
     * 支付宝交易状态
     */
    private String response;
    /**
     * 支付类型
     */
    private Integer repayType;
    /**
     * 转账返回值
     */
    private String repayResult;

    /**
     * No-argument constructor so the persistence mapping for galderel_zfb can create an empty
     * instance and then fill it through the setters.
     */
    public ZfbInfo() {

    }

    /**
     * Copies ten of the eleven fields from the request, field by field. The request values are
     * assigned as they come, with no conversion or defaulting, so a null in the request stays null
     * here. tradeTime is read from getTransTime, whose name differs from the field's. repayResult
     * is not copied and stays null. Passing a null request throws a NullPointerException on the
     * first getter call.
     */
    public ZfbInfo(ZfbInfoRequest zfbReq) {
        this.tradeTime = zfbReq.getTransTime();
        this.tradeNo = zfbReq.getTradeNo();
        this.accountType = zfbReq.getAccountType();
        this.tradeAmount = zfbReq.getTradeAmount();
        this.otherAccountEmail = zfbReq.getOtherAccountEmail();
        this.otherAccountFullname = zfbReq.getOtherAccountFullname();
        this.transMemo = zfbReq.getTransMemo();
        this.status = zfbReq.getStatus();
        this.response = zfbReq.getResponse();
        this.repayType = zfbReq.getRepayType();
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public String getOtherAccountEmail() {
        return otherAccountEmail;
    }

    public String getOtherAccountFullname() {
        return otherAccountFullname;
    }

    public String getTransMemo() {
        return transMemo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Returns the stored value as it is, and may be null when the record was built from a request
     * that carried none.
     */
    public Integer getRepayType() { return repayType; }

    public String getRepayResult() {
        return repayResult;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setOtherAccountEmail(String otherAccountEmail) {
        this.otherAccountEmail = otherAccountEmail;
    }

    public void setOtherAccountFullname(String otherAccountFullname) {
        this.otherAccountFullname = otherAccountFullname;
    }

    public void setTransMemo(String transMemo) {
        this.transMemo = transMemo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRepayType(Integer repayType) {
        this.repayType = repayType;
    }

    public void setRepayResult(String repayResult) {
        this.repayResult = repayResult;
    }

    @Override
    public String toString() {
        // Joins super.toString() with every field of this class in declaration order. Null fields
        // print as "null", and tradeAmount prints through BigDecimal.toString, so a scale of 2
        // shows as 10.00.
        return "ZfbInfo(super=" + super.toString() + ", tradeTime=" + this.getTradeTime() + ", tradeNo=" + this.getTradeNo() + ", accountType=" + this.getAccountType() + ", tradeAmount=" + this.getTradeAmount() + ", otherAccountEmail=" + this.getOtherAccountEmail() + ", otherAccountFullname=" + this.getOtherAccountFullname() + ", transMemo=" + this.getTransMemo() + ", status=" + this.getStatus() + ", response=" + this.getResponse() + ", repayType=" + this.getRepayType() + ", repayResult=" + this.getRepayResult() + ")";
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a ZfbInfo.
     * Otherwise it compares the eleven fields one at a time and stops at the first field that
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ZfbInfo)) return false;
        final ZfbInfo other = (ZfbInfo) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual can
        // then refuse to equal a plain ZfbInfo from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$tradeTime = this.getTradeTime();
        final Object other$tradeTime = other.getTradeTime();
        // Each field comparison is null-safe: two nulls count as equal, while null against a value
        // counts as different. Every later field follows the same pattern.
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime))
            return false;
        final Object this$tradeNo = this.getTradeNo();
        final Object other$tradeNo = other.getTradeNo();
        if (this$tradeNo == null ? other$tradeNo != null : !this$tradeNo.equals(other$tradeNo)) return false;
        final Object this$accountType = this.getAccountType();
        final Object other$accountType = other.getAccountType();
        if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType))
            return false;
        final Object this$tradeAmount = this.getTradeAmount();
        final Object other$tradeAmount = other.getTradeAmount();
        // BigDecimal.equals also compares scale, so an amount of 10.0 and one of 10.00 make two
        // records unequal even though the amounts are numerically the same.
        if (this$tradeAmount == null ? other$tradeAmount != null : !this$tradeAmount.equals(other$tradeAmount))
            return false;
        final Object this$otherAccountEmail = this.getOtherAccountEmail();
        final Object other$otherAccountEmail = other.getOtherAccountEmail();
        if (this$otherAccountEmail == null ? other$otherAccountEmail != null : !this$otherAccountEmail.equals(other$otherAccountEmail))
            return false;
        final Object this$otherAccountFullname = this.getOtherAccountFullname();
        final Object other$otherAccountFullname = other.getOtherAccountFullname();
        if (this$otherAccountFullname == null ? other$otherAccountFullname != null : !this$otherAccountFullname.equals(other$otherAccountFullname))
            return false;
        final Object this$transMemo = this.getTransMemo();
        final Object other$transMemo = other.getTransMemo();
        if (this$transMemo == null ? other$transMemo != null : !this$transMemo.equals(other$transMemo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$response = this.getResponse();
        final Object other$response = other.getResponse();
        if (this$response == null ? other$response != null : !this$response.equals(other$response)) return false;
        final Object this$repayType = this.getRepayType();
        final Object other$repayType = other.getRepayType();
        if (this$repayType == null ? other$repayType != null : !this$repayType.equals(other$repayType)) return false;
        final Object this$repayResult = this.getRepayResult();
        final Object other$repayResult = other.getRepayResult();
        if (this$repayResult == null ? other$repayResult != null : !this$repayResult.equals(other$repayResult))
            return false;
        // Reached only when all eleven fields matched.
        return true;
    }

    /**
     * Kept public so that equals on another ZfbInfo, or on a subclass, can ask whether it accepts
     * this object. A subclass that overrides equals should override this method as well.
     */
    public boolean canEqual(final Object other) {
        return other instanceof ZfbInfo;
    }

    /**
     * Folds the same eleven fields that equals compares, so objects that are equal always share a
     * hash. For example, if tradeTime and tradeNo are both null, the result goes from 1 to 59 and
     * then to 3481. tradeAmount uses BigDecimal.hashCode, which also depends on scale, so it stays
     * consistent with the equality check.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tradeTime = this.getTradeTime();
        // The multiply-and-add runs in int arithmetic. Once the running value grows past the int
        // range it wraps around silently, which is harmless for a hash.
        result = result * PRIME + ($tradeTime == null ? 0 : $tradeTime.hashCode());
        final Object $tradeNo = this.getTradeNo();
        result = result * PRIME + ($tradeNo == null ? 0 : $tradeNo.hashCode());
        final Object $accountType = this.getAccountType();
        result = result * PRIME + ($accountType == null ? 0 : $accountType.hashCode());
        final Object $tradeAmount = this.getTradeAmount();
        result = result * PRIME + ($tradeAmount == null ? 0 : $tradeAmount.hashCode());
        final Object $otherAccountEmail = this.getOtherAccountEmail();
        result = result * PRIME + ($otherAccountEmail == null ? 0 : $otherAccountEmail.hashCode());
        final Object $otherAccountFullname = this.getOtherAccountFullname();
        result = result * PRIME + ($otherAccountFullname == null ? 0 : $otherAccountFullname.hashCode());
        final Object $transMemo = this.getTransMemo();
        result = result * PRIME + ($transMemo == null ? 0 : $transMemo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 0 : $status.hashCode());
        final Object $response = this.getResponse();
        result = result * PRIME + ($response == null ? 0 : $response.hashCode());
        final Object $repayType = this.getRepayType();
        result = result * PRIME + ($repayType == null ? 0 : $repayType.hashCode());
        final Object $repayResult = this.getRepayResult();
        result = result * PRIME + ($repayResult == null ? 0 : $repayResult.hashCode());
        // Changing any field after an object has been placed in a HashSet or used as a HashMap key
        // changes this value. After that, the entry can no longer be found under its new hash.
        return result;
    }
}
