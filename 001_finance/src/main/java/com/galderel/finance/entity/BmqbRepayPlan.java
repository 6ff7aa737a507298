package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 *  还款计划实体
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_bmqb_repay_plan")
public class BmqbRepayPlan extends BaseEntity {

    //期数
    private Integer periods;

    //账单编号
    private String billNo;

    //钱包编号
    private String nid;

    //借款编号(载体编号)
    private String loanNo;

    //借款金额(不包含服务费利息)
    private BigDecimal amount;

    //总放款金额（包含总服务费和总利息）
    private BigDecimal totalAmount;

    //总服务费（借款所有期应支付服务费总和）
    private BigDecimal totalServiceFee;

    //总利息（借款所有期应该支付利息总和）
    private BigDecimal totalInterest;

    //借款类型。NEW：新借，RET：复借
    private String loanType;

    //还款期限(单位天)
    private Integer borrowDays;



}
