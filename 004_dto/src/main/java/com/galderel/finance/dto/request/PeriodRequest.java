/*
 * Pairs an identity number with a period number, using Lombok-generated accessors.
 */
package com.galderel.finance.dto.request;

import lombok.Data;

@Data
public class PeriodRequest {
    private String nid;
    private Integer periodNum;
}
