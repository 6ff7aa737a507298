/*
 * Maps one row of the loan period detail table to a Lombok bean linked by periodMainId, holding
 * one fee's repay status, charge method and receivable, received, current and free-charge amounts.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name = "galderel_loan_period_dtl")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AccPeriodRepayDtlInfo extends BaseEntity{
    /**
     * Boxed types here, unlike the early-repayment detail, so unset values stay null instead of 0.
     */
    @Column(name = "period_main_id")
    private Long periodMainId;
    @Column(name = "fee_id")
    private Long feeId;
    @Column(name = "fee_name")
    private String feeName;
    @Column(name = "repay_status")
    private String repayStatus;
    @Column(name = "receive_amount_sum")
    private BigDecimal receiveAmountSum;
    @Column(name = "receipt_amount_sum")
    private BigDecimal receiptAmountSum;
    @Column(name = "cur_receive_amount")
    private BigDecimal curReceiveAmount;
    @Column(name = "cur_receipt_amount")
    private BigDecimal curReceiptAmount;
    @Column(name = "free_charge_amount")
    private BigDecimal freeChargeAmount;
    @Column(name = "charge_method")
    private String chargeMethod;
    private Integer periodNum;
    private String feeType;

}
