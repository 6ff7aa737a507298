package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 期次还款表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Table(name = "galderel_loan_period_repay")
public class AccPeriodRepayInfo extends BaseEntity {

    /**
     * 账户ID
     */
    @Column(name = "account_id")
    private Long accountId;
    /**
     * 期数
     */
    @Column(name = "period_num")
    private Integer periodNum;
    /**
     * 计划扣款日期
     */
    @Column(name = "deduct_date")
    private Date deductDate;
    /**
     * 计息开始时间
     */
    @Column(name = "start_date")
    private Date startDate;
    /**
     * 实际扣款日期
     */
    @Column(name = "fact_deduct_date")
    private Date factDeductDate;
    /**
     * 还款状态
     */
    @Column(name = "repay_status")
    private String repayStatus;
    /**
     * 已收回金额
     */
    @Column(name = "receive_amount_sum")
    private BigDecimal receiveAmountSum;
    /**
     * 已代偿金额
     */
    @Column(name = "receipt_amount_sum")
    private BigDecimal receiptAmountSum;
    /**
     * 当前应收金额
     */
    @Column(name = "cur_receive_amount")
    private BigDecimal curReceiveAmount;
    /**
     * 当前代偿金额
     */
    @Column(name = "cur_receipt_amount")
    private BigDecimal curReceiptAmount;
    /**
     * 延迟还款天数
     */
    @Column(name = "delinquent_days")
    private Integer delinquentDays;
    /**
     * 宽限期天数
     */
    @Column(name = "grace_day")
    private Integer graceDay;
    /**
     * 宽限期日期
     */
    @Column(name = "grace_date")
    private Date graceDate;
    /**
     * 实际计息截至日
     */
    @Column(name = "cal_deduct_date")
    private Date calDeductDate;
    /**
     * 全额还款日期
     */
    @Column(name = "clear_date")
    private Date clearDate;
    /**
     * 自由计费金额
     */
    @Column(name = "free_charge_amount")
    private BigDecimal freeChargeAmount;
    /**
     * 应收回金额
     */
    @Column(name = "initial_receive_amount")
    private BigDecimal initialReceiveAmount;

    /**
     * 期次明细
     */
    @Transient
    private List<AccPeriodRepayDtlInfo> periodRepayDtlInfoList;

    /**
     * 本金
     */
    @Transient
    private BigDecimal capital;

    /**
     * 利息费用
     */
    @Transient
    private BigDecimal interestFee;

}
