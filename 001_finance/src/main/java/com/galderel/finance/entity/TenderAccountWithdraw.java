/*
 * Holds one withdrawal request of a tender user, stored in galderel_tender_account_withdraw; its
 * shape matches the recharge entity without the time fields, and Lombok's equals/hashCode ignore
 * inherited BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.WithdrawStatus;
import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@Table(name = "galderel_tender_account_withdraw")
public class TenderAccountWithdraw extends BaseEntity {
    private Long tenderUserId;
    /**
     * 期望提现金额
     */
    private BigDecimal withdrawAmount;
    /**
     * 实际提现金额
     */
    private BigDecimal withdrawFactAmount;
    private WithdrawStatus withdrawStatus;
    private String planCode;

    /**
     * Lombok's equals relies on canEqual so that equality stays symmetric across subclasses.
     */
    public boolean canEqual(Object other) {
        return other instanceof TenderAccountWithdraw;
    }
}
