package com.galderel.finance.common.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * 代扣响应,参数信息
 *
 */
@Data
@ToString(callSuper = true)
public class DeductResponse implements Serializable {

    /**
     * 受理状态:0—失败，1—成功
     */
    private Integer acceptStatus;

    /**
     * 交易状态:0-失败，1-成功，4-进行中
     */
    private Integer transStatus;

    /**
     * 账单号
     */
    private String  billNo;

    /**
     * 交易流水号,返回平台第三方流水号流水号(账单中的商户订单号nid),merchOrdId为平台订单号
     *
     */
    private String  transId;

    /**
     * 卡号:后四位
     */
    private String cardNo;

    /**
     * 机构号
     */
    private String orgCode;

    /**
     * 交易类型-
     */
    private String  serviceCode;

    /**
     * 时间戳:单位毫秒 ,最晚预计还款时间
     */
    private Long repayTime;

    /**
     * 状态描述
     */
    private String  msg;

    /**
     * 第三方商户订单号nid
     */
    private String nid;

    /**
     * 还款金额
     */
    private BigDecimal amount;

    /**
     * (商户自用)
     */
    private String  remrak;

    /**
     * 账单的添加产品编号
     */
    private String addProduct;

    /**
     * 渠道编号
     */
    private String addChannel;

    /**
     * 是否人工 1：手动   2：自动
     */
    private Integer isManual;

    /**
     * 用于确定订单
     */
    private String ticketValue;

    /**
     * 定长逗号分割
     */
    private String feeIds;

    /**
     * 	还款类型  1:还款    2：提现代还
     */
    private String type;

    /**
     * 	提现流水
     */
    private String  code;

    /**
     * 征信查询费
     */
    private BigDecimal creditReportFee;

    /**
     * 用户的id
     */
    private Long userId;

    /**
     * 用户的名字
     */
    private String userName;

    /**
     * 账单ID
     */
    private String orderNo;
}
