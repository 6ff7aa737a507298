/*
 * Holds twenty optional values as a mutable bean: identifiers, status, contact text, time and
 * amount bounds, account details and result text. Setters store each value as given with no
 * checks, so any field may be null and callers decide which ones matter. equals, hashCode and
 * toString each go through the same fields in declaration order, reading them through the getters.
 * A new field needs a getter, a setter and a place in all three methods, or equal objects may stop
 * having equal hashes.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;

import java.math.BigDecimal;

/**
 * Extends PageQueryCondition, yet the equals, hashCode and toString below compare, hash and print
 * only the fields declared in this class.
 */
public class ZfbInfoRequest extends PageQueryCondition {

    /**
     * tradeNo, nid, phone and account are plain strings that are never trimmed or checked, so an
     * empty string and null count as different values for equals and hashCode.
     */
    private String tradeNo;
    /**
     * status and repayType are boxed, so an unset value stays null instead of becoming 0, and
     * callers can tell the two apart.
     */
    private Integer status;
    private String nid;
    private String remark;
    private String phone;
    /**
     * transTimeUp and transTimeDown are kept as text rather than parsed times, so equality and
     * hashing compare exact characters: the same moment written in two formats gives unequal
     * requests.
     */
    private String transTimeUp;
    private String transTimeDown;
    /**
     * BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make requests unequal,
     * and they hash differently too (31*10+1 = 311 against 31*100+2 = 3102).
     */
    private BigDecimal amountUp;
    private BigDecimal amountDown;
    private String account;
    private Integer repayType;
    private String transTime;//交易日期
    private String accountType;//支付宝账号
    /**
     * The field name is capitalised, but the accessors are getTradeAmount and setTradeAmount, so
     * the bean property is tradeAmount while toString labels it TradeAmount; the same BigDecimal
     * scale rule as for the amount bounds applies.
     */
    private BigDecimal TradeAmount;//交易金额(元)
    private String otherAccountEmail;//对方账号
    private String otherAccountFullname;//收款方全称
    private String transMemo;//交易备注
    private String response;//回执
    private String repayResult;
    /**
     * time is a boxed Long and may be null; its hash is the Long hash, which equals the value
     * itself only for values from 0 up to Integer.MAX_VALUE.
     */
    private Long	time;


    public String getTradeNo() {
        return tradeNo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getNid() {
        return nid;
    }

    public String getRemark() {
        return remark;
    }

    public String getPhone() {
        return phone;
    }

    public String getTransTimeUp() {
        return transTimeUp;
    }

    public String getTransTimeDown() {
        return transTimeDown;
    }

    public BigDecimal getAmountUp() {
        return amountUp;
    }

    public BigDecimal getAmountDown() {
        return amountDown;
    }

    public String getAccount() {
        return account;
    }

    public Integer getRepayType() {
        return repayType;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getAccountType() {
        return accountType;
    }

    public BigDecimal getTradeAmount() {
        return TradeAmount;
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

    public String getResponse() {
        return response;
    }

    public String getRepayResult() {
        return repayResult;
    }

    public Long getTime() {
        return time;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTransTimeUp(String transTimeUp) {
        this.transTimeUp = transTimeUp;
    }

    public void setTransTimeDown(String transTimeDown) {
        this.transTimeDown = transTimeDown;
    }

    public void setAmountUp(BigDecimal amountUp) {
        this.amountUp = amountUp;
    }

    public void setAmountDown(BigDecimal amountDown) {
        this.amountDown = amountDown;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setRepayType(Integer repayType) {
        this.repayType = repayType;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * The parameter differs from the field only in case, so nothing shadows the field and the
     * assignment needs no this prefix.
     */
    public void setTradeAmount(BigDecimal tradeAmount) {
        TradeAmount = tradeAmount;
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

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRepayResult(String repayResult) {
        this.repayResult = repayResult;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Requires the other object to be a ZfbInfoRequest, then checks every declared field in order
     * and returns false at the first mismatch; two nulls count as equal, but a null on one side
     * only does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ZfbInfoRequest)) return false;
        final ZfbInfoRequest other = (ZfbInfoRequest) o;
        // Asking the other object, not this one, keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$tradeNo = this.getTradeNo();
        final Object other$tradeNo = other.getTradeNo();
        if (this$tradeNo == null ? other$tradeNo != null : !this$tradeNo.equals(other$tradeNo)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$nid = this.getNid();
        final Object other$nid = other.getNid();
        if (this$nid == null ? other$nid != null : !this$nid.equals(other$nid)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$transTimeUp = this.getTransTimeUp();
        final Object other$transTimeUp = other.getTransTimeUp();
        if (this$transTimeUp == null ? other$transTimeUp != null : !this$transTimeUp.equals(other$transTimeUp))
            return false;
        final Object this$transTimeDown = this.getTransTimeDown();
        final Object other$transTimeDown = other.getTransTimeDown();
        if (this$transTimeDown == null ? other$transTimeDown != null : !this$transTimeDown.equals(other$transTimeDown))
            return false;
        final Object this$amountUp = this.getAmountUp();
        final Object other$amountUp = other.getAmountUp();
        if (this$amountUp == null ? other$amountUp != null : !this$amountUp.equals(other$amountUp)) return false;
        final Object this$amountDown = this.getAmountDown();
        final Object other$amountDown = other.getAmountDown();
        if (this$amountDown == null ? other$amountDown != null : !this$amountDown.equals(other$amountDown))
            return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$repayType = this.getRepayType();
        final Object other$repayType = other.getRepayType();
        if (this$repayType == null ? other$repayType != null : !this$repayType.equals(other$repayType)) return false;
        final Object this$transTime = this.getTransTime();
        final Object other$transTime = other.getTransTime();
        if (this$transTime == null ? other$transTime != null : !this$transTime.equals(other$transTime)) return false;
        final Object this$accountType = this.getAccountType();
        final Object other$accountType = other.getAccountType();
        if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType))
            return false;
        final Object this$TradeAmount = this.getTradeAmount();
        final Object other$TradeAmount = other.getTradeAmount();
        if (this$TradeAmount == null ? other$TradeAmount != null : !this$TradeAmount.equals(other$TradeAmount))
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
        if (this$transMemo == null ? other$transMemo != null : !this$transMemo.equals(other$transMemo)) return false;
        final Object this$response = this.getResponse();
        final Object other$response = other.getResponse();
        if (this$response == null ? other$response != null : !this$response.equals(other$response)) return false;
        final Object this$repayResult = this.getRepayResult();
        final Object other$repayResult = other.getRepayResult();
        if (this$repayResult == null ? other$repayResult != null : !this$repayResult.equals(other$repayResult))
            return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        return true;
    }

    /**
     * Public and non-final so a subclass can override it to reject plain ZfbInfoRequest instances;
     * instanceof makes it return false for null.
     */
    public boolean canEqual(Object other) {
        return other instanceof ZfbInfoRequest;
    }

    /**
     * Combines the twenty field hashes as result*59 + hash, with null counting as 0, in the same
     * order as equals, so equal objects get equal hashes and int overflow simply wraps; with
     * tradeNo null and status 5 the first two steps give 1*59+0 = 59, then 59*59+5 = 3486.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tradeNo = this.getTradeNo();
        result = result * PRIME + ($tradeNo == null ? 0 : $tradeNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 0 : $status.hashCode());
        final Object $nid = this.getNid();
        result = result * PRIME + ($nid == null ? 0 : $nid.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 0 : $remark.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 0 : $phone.hashCode());
        final Object $transTimeUp = this.getTransTimeUp();
        result = result * PRIME + ($transTimeUp == null ? 0 : $transTimeUp.hashCode());
        final Object $transTimeDown = this.getTransTimeDown();
        result = result * PRIME + ($transTimeDown == null ? 0 : $transTimeDown.hashCode());
        final Object $amountUp = this.getAmountUp();
        result = result * PRIME + ($amountUp == null ? 0 : $amountUp.hashCode());
        final Object $amountDown = this.getAmountDown();
        result = result * PRIME + ($amountDown == null ? 0 : $amountDown.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 0 : $account.hashCode());
        final Object $repayType = this.getRepayType();
        result = result * PRIME + ($repayType == null ? 0 : $repayType.hashCode());
        final Object $transTime = this.getTransTime();
        result = result * PRIME + ($transTime == null ? 0 : $transTime.hashCode());
        final Object $accountType = this.getAccountType();
        result = result * PRIME + ($accountType == null ? 0 : $accountType.hashCode());
        final Object $TradeAmount = this.getTradeAmount();
        result = result * PRIME + ($TradeAmount == null ? 0 : $TradeAmount.hashCode());
        final Object $otherAccountEmail = this.getOtherAccountEmail();
        result = result * PRIME + ($otherAccountEmail == null ? 0 : $otherAccountEmail.hashCode());
        final Object $otherAccountFullname = this.getOtherAccountFullname();
        result = result * PRIME + ($otherAccountFullname == null ? 0 : $otherAccountFullname.hashCode());
        final Object $transMemo = this.getTransMemo();
        result = result * PRIME + ($transMemo == null ? 0 : $transMemo.hashCode());
        final Object $response = this.getResponse();
        result = result * PRIME + ($response == null ? 0 : $response.hashCode());
        final Object $repayResult = this.getRepayResult();
        result = result * PRIME + ($repayResult == null ? 0 : $repayResult.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 0 : $time.hashCode());
        return result;
    }

    /**
     * Lists every declared field through its getter and prints null for unset ones; inherited
     * PageQueryCondition state does not appear in the text.
     */
    public String toString() {
        return "ZfbInfoRequest(tradeNo=" + this.getTradeNo() + ", status=" + this.getStatus() + ", nid=" + this.getNid() + ", remark=" + this.getRemark() + ", phone=" + this.getPhone() + ", transTimeUp=" + this.getTransTimeUp() + ", transTimeDown=" + this.getTransTimeDown() + ", amountUp=" + this.getAmountUp() + ", amountDown=" + this.getAmountDown() + ", account=" + this.getAccount() + ", repayType=" + this.getRepayType() + ", transTime=" + this.getTransTime() + ", accountType=" + this.getAccountType() + ", TradeAmount=" + this.getTradeAmount() + ", otherAccountEmail=" + this.getOtherAccountEmail() + ", otherAccountFullname=" + this.getOtherAccountFullname() + ", transMemo=" + this.getTransMemo() + ", response=" + this.getResponse() + ", repayResult=" + this.getRepayResult() + ", time=" + this.getTime() + ")";
    }
}
