package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 借款代付响应
 */
@Data
public class BorrowDfResponse implements Serializable {

    private String nid; //借款nid
    private Long userId; //用户id
    private String name; //姓名
    private BigDecimal amount; //代付金额
    private String serviceCode; //代付渠道
    private Integer status; //代付状态
    private String cardNo; //银行卡号
    private String billNo; //代付单号
    private String respMsg; //渠道返回信息
    private Long addTime; //添加时间

}
