/*
 * Serializable Lombok data holder for loan and repayment report figures: the sum-prefixed fields
 * hold overall totals, and the others hold the same measures for the channel named in
 * loanChannelName.
 */
package com.galderel.finance.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * The class extends only Object, so callSuper adds Object's own toString output to the generated
 * string.
 */
@Data
@ToString(callSuper = true)
public class LoanAllResponse implements Serializable{

    //借款日期
    private String natureDay;

    //还款笔数总计
    private Integer sumPayCount;

    //放款金额总计
    private BigDecimal sumLoanMoneyCount;

    //还款金额总计
    private BigDecimal sumPayMoneyCount;

    //借款管理费总计
    private BigDecimal sumServiceFeeCount;

    //代付手续费
    private BigDecimal sumDfFeeCount;

    //代扣手续费
    private BigDecimal sumDfFeePayCount;

    //渠道名称
    private String loanChannelName;

    //还款笔数
    private Integer payCount;

    //放款金额
    private BigDecimal loanMoneyCount;

    //还款金额
    private BigDecimal payMoneyCount;

    //借款管理费
    private BigDecimal serviceFeeCount;

    //代付手续费
    private BigDecimal dfFeeCount;

    //代扣手续费
    private BigDecimal dfFeePayCount;
}
