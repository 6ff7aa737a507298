package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 开户查询请求
 */
@Data
public class AccountQueryRequest implements Serializable {

    private String capitalCode; //资方编码
    private String cardNo; //银行卡号
    private String idCard; //身份证号
    private String name; //姓名
    private String nid; //借款nid
    private String phone; //手机号

}
