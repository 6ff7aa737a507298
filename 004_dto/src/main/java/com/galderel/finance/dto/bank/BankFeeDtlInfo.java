/*
 * Lombok-generated data holder for one fee line of an account: ids, name, period number, amount
 * and fee type.
 */
package com.galderel.finance.dto.bank;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BankFeeDtlInfo {
    private String accountId;
    private String feeId;
    private String feeName;
    private String periodNum;//期数
    private BigDecimal amount;//金额
    private String feeType;//费用类型
}
