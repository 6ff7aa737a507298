package com.galderel.finance.dto.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 获取付款渠道入参
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode
public class GetPayChannelRequest implements Serializable {


    /**
     * 通道是否启用
     */
    private Integer enable;

    /**
     * 银行编码
     */
    private String bankCode;

    /**
     * 产品ID
     */
    private Long productId;

    /**
     * 用户状态
     */
    private Integer accountStatus;

    /**
     * 资方编码
     */
    private String capitalCode;

    /**
     * 产品类型
     */
    private Integer productType;

    /**
     * 服务费编码
     */
    private String serviceCode;

    /**
     * 产品天数
     */
    private Integer borrowDays;

    /**
     * 产品金额
     */
    private BigDecimal productAmount;

    /**
     * 复借标志
     */
    private String addChannel;

    /**
     * 还款日期
     */
    private String batchDate;

    /**
     * 产品版本号
     */
    private String productVersion;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 订单号
     */
    private String nid;

    /**
     * 类型 A/B
     */
    private String serviceType;



}
