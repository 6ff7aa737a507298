/*
 * Persistent row of the galderel_bmqb_repay_plan_detail table that holds one period's amounts and
 * repay date; Lombok generates accessors, equality and a toString that includes BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_bmqb_repay_plan_detail")
public class BmqbRepayPlanDetail extends BaseEntity {

    private Integer period;

    private Long planId;

    private BigDecimal amount;

    private BigDecimal totalAmount;

    private BigDecimal serviceFee;

    private BigDecimal interest;

    private Date repayDate;

}
