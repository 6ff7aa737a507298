/*
 * Maps one row of galderel_user_repay, which records a single repayment by a user's account: its
 * channel and the channel's order number, the amount, how and from which device version it was
 * added, the remaining and used amounts, and the actual and batch dates. Lombok generates the
 * accessors and a toString that includes the BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

@Table(name = "galderel_user_repay")
@Data
@ToString(callSuper = true)
public class AccRepayInfo extends BaseEntity {
    @Column(name = "user_id")
    private Long userId;// 还款人ID
    @Column(name = "account_id")
    private Long accountId;// 用户账户ID
    @Column(name = "repay_channel")
    private String repayChannel;// 还款渠道
    @Column(name = "channel_bill_no")
    private String channelBillNo;// 渠道订单号
    @Column(name = "amount")
    private BigDecimal amount;// 还款金额
    @Column(name = "add_product")
    private String addProduct;// 添加设备
    @Column(name = "add_channel")
    private String addChannel;// 添加方式
    @Column(name = "product_version")
    private String productVersion;// 设备版本号
    @Column(name = "remain_amount")
    private BigDecimal remainAmount;//剩余金额
    @Column(name = "use_amount")
    private BigDecimal useAmount;//使用金额
    @Column(name = "repay_date")
    private Date repayDate;// 还款实际时间
    @Column(name = "batch_date")
    private Date batchDate;// 还款批次日期
    private String transNo;// 交易号
    private String nid;// 关联表编号
    @Transient
    private Long feeId;//费用ID
    @Transient
    private Integer periodNum;//第几期
}
