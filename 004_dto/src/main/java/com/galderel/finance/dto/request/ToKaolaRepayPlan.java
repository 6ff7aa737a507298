/*
 * Holds a loan order ID, a subject ID and a repayment plan kept as one string.
 */
package com.galderel.finance.dto.request;

import lombok.Data;

@Data
public class ToKaolaRepayPlan {

    //借款单编号
    private String loanOrderId;

    //标的ID
    private String subjectId;

    private String repayPlan;

}
