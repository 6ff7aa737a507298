/*
 * Records a recharge status against a user and a recharge, stored in
 * galderel_tender_account_recharge_audit, with equality over these three fields only.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.RechargeStatus;
import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@Table(name = "galderel_tender_account_recharge_audit")
public class TenderAccountRechargeAudit extends BaseEntity {
    private Long tenderUserId;
    /**
     * Only ids are stored, not object references, so any joins are left to the caller.
     */
    private Long rechargeId;
    private RechargeStatus rechargeStatus;

    public boolean canEqual(Object other) {
        return other instanceof TenderAccountRechargeAudit;
    }
}
