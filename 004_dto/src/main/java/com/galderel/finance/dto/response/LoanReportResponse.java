/*
 * Holds one reconciliation report row for a natureDay and loanChannelName. Lombok supplies
 * accessors, equals, hashCode and a toString that also prints Object's toString.
 */
package com.galderel.finance.dto.response;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 对账报表
 *
 */
@Data
@ToString(callSuper = true)
public class LoanReportResponse implements Serializable {
    private String natureDay;
    private String loanChannelName;
    /**
     * Boxed, so it stays null until set.
     */
    private Integer payCount;
    private BigDecimal loanMoneyCount;
    private BigDecimal payMoneyCount;
    private BigDecimal serviceFeeCount;
    private BigDecimal dfFeeCount;
    private BigDecimal dfFeePayCount;
}
