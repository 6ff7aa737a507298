/*
 * Holds one repayment's type, amount, time, period, principal and interest, with accessors and
 * equality from Lombok.
 */
package com.galderel.finance.dto.request;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 还款情况
 */
@Data
public class RepaymentBaseRequest {
    /**
     * Primitive fields such as this default to 0 when not set.
     */
    private int repayment_type;//还款类型
    private BigDecimal repayment_amount;//还款金额
    private long repayment_time;//还款时间
    private int period;//期次
    private BigDecimal repayment_principal;//还款本金
    private BigDecimal repayment_interest;//还款利息

    public boolean canEqual(Object other) {
        return other instanceof RepaymentBaseRequest;
    }
}
