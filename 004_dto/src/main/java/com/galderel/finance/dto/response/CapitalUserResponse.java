package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 资方用户响应
 */
@Data
public class CapitalUserResponse implements Serializable {

    private String accountNo; //资方账户号
    private Integer accountOpenStatus; //开户状态
    private String capitalCode; //资方编码
    private String cardName; //卡名称
    private String cardNo; //银行卡号
    private String idCard; //身份证号
    private String mobile; //手机号
    private String name; //姓名
    private String nid; //借款nid

}
