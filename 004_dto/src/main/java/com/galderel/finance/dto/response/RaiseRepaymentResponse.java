/*
 * Holds one repayment schedule row: amount, borrowDays and rate alongside interest, repayTime, cnt
 * and repayAmount. Every field stays null until set.
 */
package com.galderel.finance.dto.response;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 还款计划表
 */
@Data
public class RaiseRepaymentResponse {
    private String  settleTime;
    private BigDecimal amount;
    private Integer  borrowDays;
    private BigDecimal  rate;
    private BigDecimal  interest;
    private String   repayTime;
    private Integer   cnt;
    private BigDecimal repayAmount;
}
