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
 * Equality skips BaseEntity fields, so two plans with identical values here compare equal.
 */
@Table(name = "galderel_cs_repay_plan")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class CapitalSideRepayPlanInfo extends BaseEntity {

    @Column(name = "account_id")
    private Long accountId;//客户Id

    @Column(name = "period_seq")
    private Integer periodSeq;//期数

    @Column(name = "repay_amount")
    private BigDecimal repayAmount;//还款额

    @Column(name = "capital")
    private BigDecimal capital;//本金

    @Column(name = "interest")
    private BigDecimal interest;//利息

    @Column(name = "remain_capital_amount")
    private BigDecimal remainCapitalAmount;//剩余本金

    @Column(name = "due_date")
    private Date dueDate;//还款日期

    /**
     * Not a column of galderel_cs_repay_plan; stays null until set, yet still counts in equals and
     * hashCode.
     */
    @Transient
    private List<CapitalSideRepayPlanDtlInfo> csRepayPlanDtlInfoList;



}
