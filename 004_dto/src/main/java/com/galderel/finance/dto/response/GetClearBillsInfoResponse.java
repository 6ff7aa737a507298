package com.galderel.finance.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * Description：用户结清账单(列表)dto
 */
@Data
@ToString(callSuper = true)
public class GetClearBillsInfoResponse implements Serializable {

    /**逾期天数*/
    private Integer delinquentDays;

    /**还款总金额*/
    private BigDecimal amount;

    /**借款nid*/
    private String nid;

    /**还款银行卡id*/
    private Long accountId;

    /**用户id*/
    private Long userId;

    /**银行流水号*/
    private String transNo;

    /**还款渠道*/
    private String repayChannel;

    /** 是否结清 */
    private Integer isClear;

    /**还款日期*/
    private Long repayDate;
}
