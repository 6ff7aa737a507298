/*
 * Persistent row of the galderel_borrow_raise table, with the same Lombok-generated accessors,
 * equality and BaseEntity-inclusive toString as BorrowDf.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 瞄币钱包募集订单表
 */
@Data
@ToString(callSuper = true)
@Table(name="galderel_borrow_raise")
public class BorrowRaise extends BaseEntity {

    private String nid;

    private Long userId;

    private BigDecimal  amount;

    private String serviceCode;

    private String orgCode;

    private Integer status;

    private String cardNo;

    private String billNo;

    private String subBillNo;

    private String respMsg;

    private String transNo;

    /**
     * Kept as a Long rather than a Date, like repayTime, so any conversion to a date happens
     * outside this class.
     */
    private Long settleTime;

    private Integer borrowDays;

    private Long repayTime;
}
