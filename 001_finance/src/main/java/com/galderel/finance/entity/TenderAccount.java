/*
 * Holds a user's tender account row with its total, balance, frozen, interest and awaited amounts,
 * plus a status and type enum. Lombok generates accessors, equals and hashCode, and toString
 * includes BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.CertType;
import com.galderel.finance.common.enums.TenderAccountStatus;
import com.galderel.finance.common.enums.TenderAccountType;
import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

@Table(name = "galderel_tender_account")
@Data
@ToString(callSuper = true)
public class TenderAccount extends BaseEntity {
    
    private Long tenderUserId;

    private BigDecimal tenderTotal;

    private BigDecimal tenderBalance;

    private BigDecimal tenderFrost;

    private BigDecimal tenderInterest;

    private BigDecimal tenderAwait;

    private TenderAccountStatus accountStatus;

    private TenderAccountType accountType;

    @Transient
    private Long tenderAccountId;

    @Transient
    private String name;

    @Transient
    private CertType certType;

    @Transient
    private String certNo;
}
