/*
 * Holds one row of galderel_extend_borrow: its payment, account and order statuses, loan and
 * capital amounts, service-fee flag and owning user and product.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality skips inherited BaseEntity fields, while toString includes them.
 */
@Data
@Table(name = "galderel_extend_borrow")
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ExtendBorrow extends BaseEntity {

    /**
     * 标号
     */
    private String billNo;

    private String nid;

    private Integer payStatus;
    private Integer eocAccountStatus;
    private Integer newOrderStatus;
    private String capitalCode;
    private Integer periodSeq;
    private BigDecimal loanAmount;
    private BigDecimal capital;
    private Integer chargeServiceFeeFlag;
    private BigDecimal chargeServiceFee;

    private Integer enabled;

    private Long userId;

    private Long productId;

    private Integer capitalBgRepayFlag;

    private Integer openAccountRemind;

    /**
     * Lombok's equals calls the other object's canEqual, so an ExtendBorrow can equal only an
     * instance of this class or a subclass.
     */
    public boolean canEqual(Object other) {
        return other instanceof ExtendBorrow;
    }
}
