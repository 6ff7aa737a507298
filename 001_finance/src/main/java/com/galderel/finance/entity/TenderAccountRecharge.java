/*
 * Holds one recharge request of a tender user, stored in galderel_tender_account_recharge; Lombok
 * @Data supplies the accessors, and equals/hashCode compare only the fields declared here, not
 * those inherited from BaseEntity.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.RechargeStatus;
import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The type Tender account recharge.
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@Table(name = "galderel_tender_account_recharge")
public class TenderAccountRecharge extends BaseEntity {
    private Long tenderUserId;
    /**
     * 期望充值金额
     */
    private BigDecimal rechargeAmount;
    /**
     * 实际充值金额
     */
    private BigDecimal rechargeFactAmount;
    /**
     * The status is kept separately from the two amounts, so the expected and actual values can
     * differ.
     */
    private RechargeStatus rechargeStatus;
    private String planCode;
    private Long beginTime;
    private Long endTime;

    /**
     * Lombok's generated equals calls canEqual on the other object, which keeps equality symmetric
     * when subclasses are involved.
     */
    public boolean canEqual(Object other) {
        return other instanceof TenderAccountRecharge;
    }
}
