/*
 * Serializable data holder with a borrow's nid, its status and its repayment amount still in
 * processing.
 */
package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借款信息响应
 */
@Data
public class BorrowResponse implements Serializable {

    private String nid; //借款nid
    private Integer status; //状态
    private BigDecimal processingRepayAmount; //处理中还款金额

}
