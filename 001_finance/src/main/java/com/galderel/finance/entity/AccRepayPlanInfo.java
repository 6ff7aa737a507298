package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

/**
 * 用户还款计划
 */
@Table(name = "galderel_loan_repay_plan")
@Data
@ToString(callSuper = true)
public class AccRepayPlanInfo extends BaseEntity {
    /**
     * 用户账户编号
     **/
    @Column(name = "account_id")
    private Long accountId;
    /**
     * 起息日期
     **/
    @Column(name = "start_date")
    private Date startDate;
    /**
     * 阶段顺序
     **/
    @Column(name = "period_seq")
    private Integer periodSeq;
    /**
     * 还款金额
     **/
    @Column(name = "repay_amount")
    private BigDecimal repayAmount;
    /**
     * 本金
     **/
    @Column(name = "capital")
    private BigDecimal capital;
    /**
     * 利息
     **/
    @Column(name = "interest")
    private BigDecimal interest;
    /**
     * 剩余本金
     **/
    @Column(name = "remain_capital_amount")
    private BigDecimal remainCapitalAmount;
    /**
     * 还款日期
     **/
    @Column(name = "due_date")
    private Date dueDate;
    /**
     * 还款计划明细列表
     */
    @Transient
    private List<AccRepayPlanDtlInfo> accRepayPlanDtlInfoList;

}
