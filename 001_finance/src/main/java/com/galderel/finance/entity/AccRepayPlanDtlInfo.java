/*
 * Maps one row of galderel_loan_repay_plan_fee, which records the amount of one fee within the
 * repayment plan given by planId.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Table(name = "galderel_loan_repay_plan_fee")
@Data
@ToString(callSuper = true)
public class AccRepayPlanDtlInfo extends BaseEntity {
    @Column(name = "plan_id")
    private Long planId;// 还款计划ID
    @Column(name = "fee_id")
    private Long feeId;// 费用ID
    @Column(name = "fee_name")
    private String feeName;// 费用名称
    @Column(name = "amount")
    private BigDecimal amount;// 还款金额
    private String feeType;//费用类型
}
