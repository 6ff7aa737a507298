/*
 * Holds a refund amount against an nid and period number, with its time and operator, plus
 * transient borrower and contract fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 退款记录
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_refund_record")
public class RefundRecord extends BaseEntity {

    private String nid;
    private Integer periodNum;
    private BigDecimal amount;
    /**
     * Kept as a Long, not a date type.
     */
    private Long refundTime;
    private String operatorUserName;
    private Long operatorUserId;

    /**
     * The fields below are not columns of galderel_refund_record and are never stored.
     */
    @Transient
    private String name;
    @Transient
    private String phone;
    @Transient
    private String idCard;
    @Transient
    private Integer borrowDays;
    @Transient
    private String contractBeginDate;
    @Transient
    private String contraceEndDate;
    @Transient
    private String repayChannel;


    private String flag;
}
