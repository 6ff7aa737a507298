/*
 * Carries only repayAmount and cnt, two of RaiseRepaymentResponse's field names, with Lombok
 * accessors and toString.
 */
package com.galderel.finance.dto.response;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * LOL预发布请求返回实体类
 */
@Data
@ToString(callSuper = true)
public class RaiseRespone implements Serializable {
    private BigDecimal repayAmount;
    private Integer cnt;
}
