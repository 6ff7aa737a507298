package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 提现授权信息
 */
@Data
public class YumiWithdrawInfoDto implements Serializable {

    private String accountId; //账户id
    private String billNo; //账单号
    private String capitalCode; //资方编码
    private String cardNo; //银行卡号
    private String idCard; //身份证号
    private String name; //姓名
    private String nid; //借款nid
    private String phone; //手机号
    private String smsCode; //短信验证码

}
