/*
 * Persistent log entry for a free withdrawal amount, keyed by target, fee configuration, repayment
 * plan main record id and transaction number. It also records who performed the operation and
 * when.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * Unlike FreeChargeLog, feeName here is an ordinary mapped column, and operateTime is stored as a
 * Long rather than a date type.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_freecharge_zhengce_log")
public class FreechargeZhengceLog extends BaseEntity {

    /**
     * 标的
     */
    private String nid;

    /**
     * 费用配置ID
     */
    private Long feeId;

    /**
     * 费用名称
     */
    private String feeName;

    /**
     * 免费提现金额
     */
    private BigDecimal amount;

    /**
     * 回款计划主表id
     */
    private Long periodMainId;

    /**
     * 交易号
     */
    private String transNo;

    /**
     * 操作时间
     */
    private Long operateTime;

    /**
     * 操作人ID
     */
    private Long operateUserId;

    /**
     * 操作人
     */
    private String operateUserName;
}
