/*
 * Serializable per-user tally of loans and repayments. The int counters default to 0, while userId
 * stays null until it is set.
 */
package com.galderel.finance.common.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserLoanSummary implements Serializable {

    private Long userId;

    private int loanCount;

    private int maxDelinquentDays;

    private int delinquentCount;

    private int delinquent10Count;

    private int delinquent30Count;

    private int beforeRepayCount;

    private int normalRepayCount;


}
