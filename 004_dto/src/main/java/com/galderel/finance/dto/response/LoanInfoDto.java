/*
 * Lombok data holder for one loan's details, with every value kept as a String.
 */
package com.galderel.finance.dto.response;

import lombok.Data;

/**
 * 借款信息
 */
@Data
public class LoanInfoDto {

    private String nid;

    /**
     * The amount and the period each pair with their own unit field.
     */
    private String amount;

    private String amountUnit;

    private String period;

    private String periodUnit;

    /**应还款*/
    private String shouldReimbursement;

    /**服务费*/
    private String closingCost;

    /**到账金额*/
    private String arrivalAmount;

    private String bankName;

    private String cardNumber;

}
