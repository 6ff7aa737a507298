package com.galderel.finance.dto.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 资方保存/修改请求
 */
@Data
public class SaveOrUpdateCapitalRequest implements Serializable {

    private Integer accountOpenType; //开户类型
    private Integer accountStatus; //账户状态
    private String address; //地址
    private Integer auditingEnabled; //审核启用
    private String bankCodes; //银行编码,逗号分隔
    private Integer bankWeight; //银行权重
    private String changeCardUrl; //站外换卡链接
    private String code; //资方编码
    private String companyName; //公司名称
    private Integer deduct_fee; //是否代收服务费
    private String dfServiceCode; //代付渠道编号
    private String html5Url; //H5地址
    private Integer isChangeCard; //是否支持换卡
    private String name; //资方名称
    private String phone; //手机号
    private String productIds; //产品id,逗号分隔
    private Integer productType; //产品类型
    private String productVersion; //产品版本
    private Integer productWeight; //产品权重
    private String serviceCode; //渠道编号
    private String serviceType; //服务类型
    private String tel; //电话

}
