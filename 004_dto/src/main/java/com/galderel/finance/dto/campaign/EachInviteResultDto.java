/*
 * Lombok data holder pairing two package-private BigDecimal amounts, borrow and repay.
 */
package com.galderel.finance.dto.campaign;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EachInviteResultDto {
    BigDecimal borrow;
    BigDecimal repay;
}
