package com.galderel.finance.dto.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 资方信息响应
 */
@Data
public class CapitalInfoResponse implements Serializable {

    private String accountNo; //资方账户号
    private String cardNo; //银行卡号
    private String html; //开户页面
    private String idCard; //身份证号
    private String mobile; //手机号
    private String msg; //描述信息
    private String name; //姓名
    private String nid; //借款nid
    private Integer status; //状态

}
