/*
 * One row of a loan repayment schedule, held as a plain Lombok data object whose amounts are
 * BigDecimal, with the period number also BigDecimal and the repayment date and status kept as
 * strings.
 */
package com.galderel.finance.dto.repay;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
@ToString(callSuper = true)
public class RepayPlan {

    /**
     * 期数
     */
    private BigDecimal no;
    /**
     * 账单标号
     */
    private String billNo;
    /**
     * 还款日
     */
    private String repayDate;
    /**
     * 还款本金
     */
    private BigDecimal repayPrincipal;
    /**
     * 还款利息
     */
    private BigDecimal repayInterest;
    /**
     * 剩余本金
     */
    private BigDecimal repayResPrincipal;
    /**
     * 剩余利息
     */
    private BigDecimal repayResInterest;
    /**
     * 还款状态
     */
    private String repayName;
}
