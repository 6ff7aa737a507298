/*
 * Holds the reconciliation totals for one natureDay, with no channel field, using sum-prefixed
 * versions of LoanReportResponse's counters.
 */
package com.galderel.finance.dto.response;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 对账汇总
 *
 */
@Data
@ToString(callSuper = true)
public class LoanReportSummaryResponse implements Serializable {
    private String natureDay;
    /**
     * These boxed Integer and BigDecimal fields all start as null, not zero.
     */
    private Integer sumPayCount;
    private BigDecimal sumLoanMoneyCount;
    private BigDecimal sumPayMoneyCount;
    private BigDecimal sumServiceFeeCount;
    private BigDecimal sumDfFeeCount;
    private BigDecimal sumDfFeePayCount;
}
