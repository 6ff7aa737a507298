/*
 * Summarises the repayment of one period of a loan account. It holds the due, billing-start,
 * actual-deduction, grace and calculation dates, cumulative and current-period amounts, overdue
 * days and penalty, and the minimum-repayment split into capital and interestFee. Its
 * periodRepayDtlInfos list carries one AccPeriodRepayDtResponse per fee item. clearDate is a
 * String, while the other dates are Date. Lombok supplies the accessors, equals, hashCode and
 * toString.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 借据期次还款信息表
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AccPeriodRepayInfoResponse implements Serializable{
    // 借款申请书主键
    private Long accountId;

    // 账户期号
    private Integer periodNum;

    // 计息周期扣款日
    private Date deductDate;

    // 开始计费日
    private Date startDate;

    // 实际扣款日
    private Date factDeductDate;

    // 还款状态；due到期未还款，undue未到期未还款
    private String repayStatus;

    // 应收金额
    private BigDecimal receiveAmountSum;

    // 实收金额
    private BigDecimal receiptAmountSum;

    // 当前期次应收金额
    private BigDecimal curReceiveAmount;

    // 当前期次实收金额
    private BigDecimal curReceiptAmount;

    // 逾期天数
    private Integer delinquentDays;

    // 宽限天数
    private Integer graceDay;

    // 宽限期
    private Date graceDate;

    // 计算用计费日
    private Date calDeductDate;

    // 结清日
    private String clearDate;

    // 免息本金
    private BigDecimal freeChargeAmount;

    // 期初应收款
    private BigDecimal initialReceiveAmount;

    // 借款周期明细表
    private List<AccPeriodRepayDtResponse> periodRepayDtlInfos;

    // 应收逾期罚息
    private BigDecimal overdueAmountSum;

    // 最低还款额中本金金额
    private BigDecimal capital;

    // 最低还款额中费用金额
    private BigDecimal interestFee;

    /**
     * Lombok's generated equals calls this on the other object, so a period summary equals only
     * another instance of this class or a subclass with the same field values, including the
     * detail list.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccPeriodRepayInfoResponse;
    }
}
