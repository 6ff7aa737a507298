/*
 * One row of a repayment schedule for a bill number, holding the principal and interest due on a
 * date and the principal and interest still remaining.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * The date and the period name are plain strings, so this entity does no date parsing or
 * validation.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_kaolalc_repay_plan")
public class KaolalcRepayPlan extends BaseEntity
{
    /**
     * no is held as a BigDecimal rather than an integer type.
     */
    private BigDecimal no;

    /**
     * 标号
     */
    private String billNo;

    /**
     * 日期
     */
    private String repayDate;

    /**
     * 应偿本金
     */
    private BigDecimal repayPrincipal;

    /**
     * 应偿利息
     */
    private BigDecimal repayInterest;

    /**
     * 应偿剩余本金
     */
    private BigDecimal repayResPrincipal;

    /**
     * 应偿剩余利息
     */
    private BigDecimal repayResInterest;

    /**
     * 期数
     */
    private String repayName;
}
