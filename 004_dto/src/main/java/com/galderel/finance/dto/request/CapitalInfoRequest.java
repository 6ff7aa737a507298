package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 资方信息请求
 */
@Data
public class CapitalInfoRequest implements Serializable {

    private String accountNo; //资方账户号
    private BigDecimal amount; //金额
    private Integer amountStatus; //额度状态
    private BigDecimal autoAmount; //自动分配额
    private BigDecimal balanceAmount; //可用额
    private String bankName; //银行名称
    private String batchDate; //数据日期
    private String cardName; //卡名称
    private String cardNo; //银行卡号
    private BigDecimal freezeAmount; //冻结额
    private String idCard; //身份证号
    private BigDecimal limitAmount; //限额
    private BigDecimal loanAmount; //进件额
    private String mobile; //手机号
    private String msg; //描述信息
    private String name; //姓名
    private String nid; //借款nid
    private Integer productDays; //商品天期
    private Integer productType; //产品类型
    private String returnUrl; //返回地址
    private String serviceCode; //渠道商品编号
    private String smsCode; //短信验证码
    private Integer status; //状态
    private Long userId; //用户id

}
