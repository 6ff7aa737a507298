/*
 * Persistent row of the galderel_borrow_df table; Lombok generates accessors, equals, hashCode and
 * a toString that also prints BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

/**
 * 瞄币钱包放款订单表
 */
@Data
@ToString(callSuper = true)
@Table(name="galderel_borrow_df")
public class BorrowDf extends BaseEntity {

    private String nid;

    private Long userId;

    private BigDecimal  amount;

    @Transient
    private String idCard;

    private String serviceCode;

    private String orgCode;

    private Integer status;

    private String cardNo;

    private String billNo;

    private String subBillNo;

    private String planCode;

    private String respMsg;

    private String transNo;

    private Integer cardNoModify;

    private String assetType;

    private String productCode;
}
