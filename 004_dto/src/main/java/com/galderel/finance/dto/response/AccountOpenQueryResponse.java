package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 开户查询响应
 */
@Data
public class AccountOpenQueryResponse implements Serializable {

    private Integer acceptStatus; //受理状态
    private String accountId; //账户id
    private String cardNo; //银行卡号
    private String idCard; //身份证号
    private String msg; //描述信息
    private String name; //姓名
    private String phone; //手机号
    private Integer transStatus; //交易状态

}
