/*
 * Pairs a contract end date string with a deadline count.
 */
package com.galderel.finance.dto.report;

import lombok.Data;

@Data
public class DeadLineCountDto {
    private String contractEndDate;

    private Integer deadlineNum;
}
