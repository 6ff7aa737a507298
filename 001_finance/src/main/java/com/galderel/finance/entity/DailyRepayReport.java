/*
 * Holds one row of a daily loan repayment report, mapped by the JPA Table annotation to
 * galderel_daily_repay_report, combining borrower identity, loan and repayment amounts, fee
 * breakdowns, overdue figures, contract dates and channel details. Lombok's Data generates the
 * getters and setters. Equality is set so that equals and hashCode compare only the fields
 * declared here and skip BaseEntity's, while toString also prints the BaseEntity part.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 每日借款还款表
 *
 */
@Data
@Table(name = "galderel_daily_repay_report")
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DailyRepayReport extends BaseEntity {

    /**
     * 还款日期
     */
    private String repayDate;
    /**
     * 借款编号
     */
    private String nid;
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 借款金额
     */
    private BigDecimal amount;
    /**
     * 到账金额
     */
    private BigDecimal borrowAmount;
    /**
     * 借款天数
     */
    private int borrowDays;
    /**
     * 应还款总额
     */
    private BigDecimal shouldRepayAmount;
    /**
     * 总还款金额
     */
    private BigDecimal totalRepayAmount;
    /**
     * 还款渠道
     */
    private String repayChannel;
    /**
     * 还款编号
     */
    private String repayCode;
    /**
     * 放款金额
     */
    private BigDecimal loanAmount;
    /**
     * 代收通道费
     */
    private BigDecimal channelFee;

    /**
     * 滞纳金
     */
    private BigDecimal pLateServiceFee;
    /**
     * 催收分摊费用
     */
    private BigDecimal pLateReminder;
    /**
     * 本金
     */
    private BigDecimal pCapital;


    /**
     * 逾期天数
     */
    private Integer delinquentDays;
    /**
     * 历史最大逾期
     */
    private Integer maxDelinquentDays;
    /**
     * 借款，逾期状态（逾期：3）
     */
    private Integer status;

    /**
     * 是否已计算费用
     */
    private int calType; // 1：对账模块没有生成，2已生成
    /**
     * 银行卡号
     */
    private String cardNo;
    /**
     * 流水号
     */
    private String billNo;
    /**
     * 银行流水号
     */
    private String transNo;

    /**
     * 兑换记录列表
     */
    private List<FreeChargeLog> freeChargeLogList;
    /**
     * 兑换金额
     */
    private BigDecimal freeChargeAmount;
    /**
     * 是否为新消费额度
     */
    private Integer isClear;

    /**
     * 合同起始_日期
     */
    private String contractBeginDate;
    /**
     * 合同结束_日期
     */
    private String contractEndDate;
    /**
     * 产品id
     */
    private String productId;
    /**
     * 是  否为信用贷
     */
    private String secured;
    /**
     * 是否为续借
     */
    private String flag;
    /**
     * 应还利息总额
     */
    private BigDecimal pInterest;
    /**
     * 费用总额
     */
    private BigDecimal pServiceFee;
    /**
     * 放款渠道
     */
    private String loanChannel;
    /**
     * 放款渠道比例
     */
    private BigDecimal channelFeeRate;
    /**
     * 借款类型
     */
    private String orderType;
    /**
     * 借款Id
     */
    private Long accountId;
    /**
     * 期数
     */
    private Long periodNum;
    /**
     * 客户类型
     */
    private String borrowType;

    /*实际收取的费用*/
    private BigDecimal receiveServiceFeeSum;
    /*应收取的费用*/
    private BigDecimal receiptServiceFeeSum;
    /**
     * 逾期状态 若为为逾期订单，显示在期天数（3期以后订单）滞纳金（3期以上订单）
     */
    private String delinquentStatus;

    /*结清说明*/
    private String clearDesc;

    /**
     * Because canEqual is written out here, Lombok keeps this version instead of generating its
     * own. Lombok's generated equals calls other.canEqual(this), so two reports compare equal only
     * when each side accepts the other's type. This one is public, where Lombok's generated
     * version would be protected.
     */
    public boolean canEqual(Object other) {
        // Any subclass instance passes this instanceof check, and null yields false. A subclass
        // that adds compared fields needs its own canEqual override, or equals between it and a
        // plain DailyRepayReport stops being symmetric.
        return other instanceof DailyRepayReport;
    }
    
}
