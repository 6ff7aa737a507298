/*
 * Holds the result of a renewal re-listing request: identifiers of the first order, payment,
 * account-opening and new-order status codes, amounts and fee, user and product ids, old and new
 * contract end dates, phone and lending days. Values go in only through the hand-written setters
 * below and come out through the matching getters, with no checks or conversion between them.
 * Lombok adds toString and equals/hashCode built from the fields; there is no @Data here, so those
 * accessors are written out by hand.
 */
package com.galderel.finance.dto.response;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
*@Decription：续借重新布标接口
*/
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class ExtendBorrowResponse{
    /**
     *  首笔订单的billNo
     */
    private String billNo;

    /**
     *  首笔订单的nid
     */
    private String nid;

    /**
     *  支付状态 1:待支付 2 待收款 3 已关闭 4 已还款
     */
    private Integer payStatus;

    /**
     *  EOC开户状态 10待开户，11开户中，12开户成功，15短信验证码无效，20开户失败
     */
    private Integer eocAccountStatus;

    /**
     *  新订单状态 1:出借审核中 2:待支付 3:已支付 4:出借审核不通过 5:已放款 6:已关闭 7:待开户 8:开户中 9:开户失败 10:待续借 11:续借成功 12:续借审核中 13:续借不通过 14:续借提交失败 15:续借已关闭 16:续借绑定提交中 17:超时未支付
     */
    private Integer newOrderStatus;

    /**
     *  EOC的产品编码，需跟后台系统确认再传
     */
    private String capitalCode;

    /**
     *  EOC的资产ID，需要约定一个key来表示
     */
    private Integer periodSeq;

    /**
     *  借款总金额
     */
    private BigDecimal loanAmount;

    /**
     *  借款本金
     */
    private BigDecimal capital;

    /**
     *  是否收取服务费 0:否 1: 是
     */
    private Integer chargeServiceFeeFlag;

    /**
     *  收取的服务费
     */
    private BigDecimal chargeServiceFee;

    /**
     *  1启用0停用
     */
    private Integer enabled;

    /**
     *  用户ID
     */
    private Long userId;

    /**
     *  产品ID
     */
    private Long productId;

    /**
     *  原合同结束日期，格式 yyyyMMdd
     */
    private String preContractEndDate;

    /**
     *  正式合同结束日期，格式 yyyyMMdd
     */
    private String newContractEndDate;

    /**
     *  手机号
     */
    private String phone;


    /**
     * 出借天数
     */
    private Integer borrowDays;

    /**
     * Returns the bill number as stored, or null until setBillNo has been called.
     */
    public String getBillNo() {
        return billNo;
    }
    public String getNid() {
        return nid;
    }
    /**
     * Returns the raw code, one of the values listed on payStatus, or null; nothing here maps it
     * or checks its range.
     */
    public Integer getPayStatus() {
        return payStatus;
    }
    public Integer getEocAccountStatus() {
        return eocAccountStatus;
    }
    /**
     * Codes 1 to 17 are listed on newOrderStatus, but a value outside that list passes through
     * unchanged.
     */
    public Integer getNewOrderStatus() {
        return newOrderStatus;
    }
    public String getCapitalCode() {
        return capitalCode;
    }
    public Integer getPeriodSeq() {
        return periodSeq;
    }
    /**
     * loanAmount and capital are stored independently, so nothing here ties the total to the
     * principal plus the fee.
     */
    public BigDecimal getLoanAmount() {
        return loanAmount;
    }
    public BigDecimal getCapital() {
        return capital;
    }
    public Integer getChargeServiceFeeFlag() {
        return chargeServiceFeeFlag;
    }
    /**
     * Returned even when chargeServiceFeeFlag is 0, so callers must check the flag themselves
     * before using the fee.
     */
    public BigDecimal getChargeServiceFee() {
        return chargeServiceFee;
    }
    public Integer getEnabled() {
        return enabled;
    }
    public Long getUserId() {
        return userId;
    }
    public Long getProductId() {
        return productId;
    }
    /**
     * The date stays a yyyyMMdd string and is never parsed, so a malformed value only shows up
     * where a caller reads it.
     */
    public String getPreContractEndDate() {
        return preContractEndDate;
    }
    public String getNewContractEndDate() {
        return newContractEndDate;
    }
    public String getPhone() {
        return phone;
    }
    public Integer getBorrowDays() {
        return borrowDays;
    }
    /**
     * Each setter stores its argument as given, null included. Because equals and hashCode depend
     * on every field, changing a field after the object is placed in a hash-based collection
     * leaves it unfindable there.
     */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
    public void setNid(String nid) {
        this.nid = nid;
    }
    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }
    public void setEocAccountStatus(Integer eocAccountStatus) {
        this.eocAccountStatus = eocAccountStatus;
    }
    public void setNewOrderStatus(Integer newOrderStatus) {
        this.newOrderStatus = newOrderStatus;
    }
    public void setCapitalCode(String capitalCode) {
        this.capitalCode = capitalCode;
    }
    public void setPeriodSeq(Integer periodSeq) {
        this.periodSeq = periodSeq;
    }
    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }
    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }
    /**
     * Expected to be 0 or 1, but any other Integer is stored as well.
     */
    public void setChargeServiceFeeFlag(Integer chargeServiceFeeFlag) {
        this.chargeServiceFeeFlag = chargeServiceFeeFlag;
    }
    public void setChargeServiceFee(BigDecimal chargeServiceFee) {
        this.chargeServiceFee = chargeServiceFee;
    }
    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public void setProductId(Long productId) {
        this.productId = productId;
    }
    public void setPreContractEndDate(String preContractEndDate) {
        this.preContractEndDate = preContractEndDate;
    }
    public void setNewContractEndDate(String newContractEndDate) {
        this.newContractEndDate = newContractEndDate;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setBorrowDays(Integer borrowDays) {
        this.borrowDays = borrowDays;
    }


}
