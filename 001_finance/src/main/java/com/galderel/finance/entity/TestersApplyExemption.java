package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 免责明细表
 */
@Table(name = "galderel_testers_apply_exemption")
@Data
@ToString(callSuper = true)
public class TestersApplyExemption extends BaseEntity {

    /**
     * 还款计划主表Id
     */
    private Long periodMainId;
    /**
     * 费用Id
     */
    private Long feeId;
    /**
     * 费用名称
     */
    private String feeName;
    /**
     * 申请人应收金额汇总
     */
    private BigDecimal receiveAmountSum;
    /**
     * 申请人实收金额汇总
     */
    private BigDecimal receiptAmountSum;
    /**
     * 本期实收金额
     */
    private BigDecimal curReceiveAmount;
    /**
     * 应免除金额
     */
    private BigDecimal freeChargeAmount;
    /**
     * 还款期数
     */
    private Integer periodNum;
    /**
     * 审核时间
     */
    private Long auditingTime;
    /**
     * 审核人Id
     */
    private Long auditingUser;
    /**
     * 审核人姓名
     */
    private String auditingUserName;
    /**
     * 申请人姓名
     */
    private String addUserName;
    /**
     * 主借款表Nid
     */
    private String nid;
    /**
     * 借款单编号
     */
    private String billNo;
    /**
     * 审核结果
     */
    private Integer auditingResult;
}
