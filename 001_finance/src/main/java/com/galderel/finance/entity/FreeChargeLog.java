/*
 * Persistent record of a free withdrawal amount, tied to a transaction number, period number,
 * target and fee configuration id. Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

/**
 * Because callSuper is true, toString also prints the fields inherited from BaseEntity.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_free_charge_log")
public class FreeChargeLog extends BaseEntity
{
    /**
     * 交易号
     */
    private String transNo;
    /**
     * 期数
     */
    private Integer periodNum;
    /**
     * 免费提现金额
     */
    private BigDecimal amount;
    /**
     * 标的
     */
    private String nid;
    /**
     * 费用配置ID
     */
    private Long feeId;

    /**
     * Transient, so feeName is never read from or written to the table and stays null unless code
     * sets it.
     */
    @Transient
    private String feeName;
}
