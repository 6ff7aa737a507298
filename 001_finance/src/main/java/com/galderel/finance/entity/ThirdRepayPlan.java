package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 还款计划表
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_third_repay_plan")
public class ThirdRepayPlan extends BaseEntity {

    /**
     * 借款nid
     */
    private String nid;

    /**
     * 借款单编号
     * */
    private String billNo;

	/**
     * 当前期数
     */
    private Integer periodSeq;

    /**
     * 应还金额
     */
    private BigDecimal repayAmount;

    /**
     * 应还本金
     */
    private BigDecimal capital;

    /**
     * 应还利息
     */
    private BigDecimal interest;

    /**
     * 剩余本金
     */
    private BigDecimal remainCapitalAmount;

	/**
     * 应还账期
     */
    private String dueDate;

	/**
     * 机构号
     */
    private String orgCode;
}
