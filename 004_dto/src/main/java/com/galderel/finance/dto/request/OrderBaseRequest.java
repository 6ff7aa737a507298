/*
 * Mutable order data with snake_case field names; amount and fee are BigDecimal, order time a
 * long, and Lombok generates accessors.
 */
package com.galderel.finance.dto.request;

import java.math.BigDecimal;

import lombok.Data;

@Data public class OrderBaseRequest {
    private String out_trade_no;
    private BigDecimal money_amount;
    private int loan_method;
    private int loan_term;
    private long order_time;
    private BigDecimal counter_fee;
}
