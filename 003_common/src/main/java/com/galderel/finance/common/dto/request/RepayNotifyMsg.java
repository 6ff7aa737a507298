/*
 * Serializable data carrier for a repayment notification, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString for every field.
 */
package com.galderel.finance.common.dto.request;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class RepayNotifyMsg implements Serializable {
    /**
     * All fields use boxed types, so any field that is never set stays null rather than zero,
     * including the Integer flags isClear and type.
     */
    private BigDecimal amount;
    private Integer delinquentDays;
    private BigDecimal delinquentAmount;
    private BigDecimal repayAmount;
    private Integer successCount;
    private String nid;
    private Long accountId;
    private Long userId;
    private String billNo;
    private String repayChannel;
    private Integer isClear;
    private Long repayTime;
    private String addChannel;
    private String phone;
    /**
     * 0=-正业务 1=逆业务
     */
    private Integer type;
}
