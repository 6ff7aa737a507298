package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借款合同响应
 */
@Data
public class LoanContractResponse implements Serializable {

    private Integer accountStatus; //账户状态
    private Integer borrowDays; //借款天数
    private BigDecimal capital; //出借本金
    private String cardNo; //银行卡号
    private String name; //姓名
    private String nextRepayDate; //下次还款日期
    private String nid; //借款nid
    private String phone; //手机号
    private Long userId; //用户id

}
