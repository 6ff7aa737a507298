/*
 * Records a withdrawal status against a user and a withdrawal, stored in
 * galderel_tender_account_withdraw_audit, with Lombok equality over these three fields only.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.WithdrawStatus;
import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The type Tender account withdraw audit.
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@Table(name = "galderel_tender_account_withdraw_audit")
public class TenderAccountWithdrawAudit extends BaseEntity {
    private Long tenderUserId;
    /**
     * Only the id is kept, not the withdrawal object, so loading it is up to the caller.
     */
    private Long withdrawId;
    private WithdrawStatus withdrawStatus;

    public boolean canEqual(Object other) {
        return other instanceof TenderAccountWithdrawAudit;
    }
}
