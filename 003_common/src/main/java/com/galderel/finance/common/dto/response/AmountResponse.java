/*
 * Carries four BigDecimal totals. The explicit no-argument constructor starts each total at zero,
 * so a caller that never sets one reads zero instead of null.
 */
package com.galderel.finance.common.dto.response;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AmountResponse {
    private BigDecimal loanAmountTotal;
    private BigDecimal capticalTotal;
    private BigDecimal repayTotal;

    private BigDecimal repayedTotal;

    public AmountResponse(){
        // No field has an initializer, so each field is still null here and every ternary takes
        // the ZERO branch. Setters can later replace any value, including with null.
        loanAmountTotal = null == loanAmountTotal ? BigDecimal.ZERO : loanAmountTotal;
        capticalTotal = null == capticalTotal ? BigDecimal.ZERO : capticalTotal;
        repayTotal = null==repayTotal ? BigDecimal.ZERO : repayTotal;
        repayedTotal = null==repayedTotal ? BigDecimal.ZERO : repayedTotal;
    }
}
