package com.galderel.finance.common.dto.response;

import com.galderel.finance.common.dto.BaseDto;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 功能简述:借款预授权法大大电子合同通知
 */
@Data
@ToString(callSuper = true)
public class BorrowPreAuth extends BaseDto {
    /**
     * 借款nid
     */
    private String nid;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 卡id
     */
    private String cardNo;
    /**
     * 订单号
     */
    private String billNo;

    /**
     * 渠道流水号
     */
    private String transId;

    /**
     * 金额，单位元
     */
    private BigDecimal amount;
    /**
     * 24小时制的过期时间
     */
    private String timeout;

    /**
     * 错误码
     * 同bankResultCode
     */
    private String errorCode;

    /**
     * 错误信息
     * 同bankResultMsg
     */
    private String errorMsg;

    /**
     * 预授权交易是否成功
     */
    private Integer status;

    /**
     * 资产方预授权撤销状态
     */
    private Integer accomplishStatus;

    /**
     * 预授权撤销时间
     */
    private Long accomplishTime;

    /**
     * 预授权撤销状态
     */
    private Integer cancelStatus;
    /**
     * 预授权撤销时间
     */
    private Long cancelTime;
}
