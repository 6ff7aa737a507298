/*
 * Maps one row of the early-repayment detail table to a bean whose accessors Lombok generates,
 * holding one fee's name, amount, period number and receivable and received sums for an account.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name="galderel_loan_early_repay_dtl")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AccEarlyRepayDtlInfo extends BaseEntity {
    /**
     * Primitive, so a new instance holds 0 rather than null until set.
     */
    @Column(name="account_id")
    private long accountId;
    @Column(name="fee_id")
    private long feeId;
    @Column(name="fee_name")
    private String feeName;
    @Column(name="fee_amount")
    private BigDecimal feeAmount;
    @Column(name="period_num")
    private int periodNum;
    @Column(name="receive_amount_sum")
    private BigDecimal receiveAmountSum;
    @Column(name="receipt_amount_sum")
    private BigDecimal receiptAmountSum;
    @Column(name="cur_receive_amount")
    private BigDecimal curReceiveAmount;

}
