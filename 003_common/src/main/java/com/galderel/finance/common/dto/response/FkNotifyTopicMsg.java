/*
 * Serializable holder for a user's bill, amount, capital and fee figures, transaction time,
 * status, channel and contact fields; Lombok @Data generates getters, setters, equals, hashCode
 * and toString.
 */
package com.galderel.finance.common.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FkNotifyTopicMsg implements Serializable {
    private Long userId;
    private String nid;
    private String billNo;
    private BigDecimal amount;
    private BigDecimal capital;
    private BigDecimal serviceFee;
    private Long transTime;
    private Integer status;
    private String addChannel;
    private String nextRepayDate;
    private String phone;
    private String cardNo;
}
