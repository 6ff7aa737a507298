package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 用户还款记录
 */

@Table(name = "galderel_user_repay_record")
@Data
@ToString(callSuper = true)
public class AccRepayRecordInfo extends BaseEntity{
    /**
     * 放款账户编号
     **/
    @Column(name = "account_id")
    private Long accountId;
    /**
     * 资金来源
     **/
    @Column(name = "cash_source")
    private String cashSource;
    /**
     * 还款渠道
     **/
    @Column(name = "repay_channel")
    private String repayChannel;
    /**
     * 三方流水号
     **/
    @Column(name = "channel_bill_no")
    private String channelBillNo;
    /**
     * 金额
     **/
    @Column(name = "amount")
    private BigDecimal amount;
    /**
     * 是否成功
     **/
    @Column(name = "status")
    private Integer status;
    /**
     * 错误码
     **/
    @Column(name = "error_code")
    private String errorCode;
    /**
     * 错误信息
     **/
    @Column(name = "error_msg")
    private String errorMsg;
    /**
     * 添加产品
     **/
    @Column(name = "add_product")
    private String addProduct;
    /**
     * 添加渠道
     **/
    @Column(name = "add_channel")
    private String addChannel;
    /**
     * 产品版本
     **/
    @Column(name = "product_version")
    private String productVersion;
    /**
     * 还款日期
     **/
    @Column(name = "repay_date")
    private Date repayDate;
    /**
     * 批次日期
     **/
    @Column(name = "batch_date")
    private Date batchDate;
}
