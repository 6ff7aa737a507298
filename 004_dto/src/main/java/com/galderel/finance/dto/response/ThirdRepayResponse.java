/*
 * Groups amount, fee and rate values with a type code for a response; Lombok generates accessors,
 * toString and field-wise equals/hashCode.
 */
package com.galderel.finance.dto.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class ThirdRepayResponse {

    private BigDecimal accountAmount;

    private BigDecimal userFee;

    private BigDecimal merchantFee;

    private BigDecimal totalAmount;

    /**
     * Lombok derives the accessor names getRepayRate and setRepayRate from this field.
     */
    private BigDecimal RepayRate;

    private BigDecimal userRate;

    private Integer type;
}
