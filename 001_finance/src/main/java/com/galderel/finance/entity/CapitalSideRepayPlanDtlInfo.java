/*
 * Maps one row of galderel_cs_repay_plan_fee, a named fee amount tied to a plan by planId. Lombok
 * builds the accessors, and equals and hashCode leave out the BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name = "galderel_cs_repay_plan_fee")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class CapitalSideRepayPlanDtlInfo extends BaseEntity {

    @Column(name = "plan_id")
    private Long planId;

    @Column(name = "fee_id")
    private Long feeId;

    @Column(name = "fee_name")
    private String feeName;

    @Column(name = "amount")
    private BigDecimal amount;

    private String feeType;//费用类型ID



}
