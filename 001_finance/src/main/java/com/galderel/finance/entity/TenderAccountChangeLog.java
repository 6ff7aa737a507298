/*
 * Logs one change to a user's tender account as an amount plus a type held as a plain String
 * rather than an enum.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

@Table(name = "galderel_tender_account_change_logs")
@Data
@ToString(callSuper = true)
public class TenderAccountChangeLog extends BaseEntity {

    private Long tenderUserId;

    private BigDecimal amount;

    private String type;

    @Transient
    private BigDecimal tenderCapital;

    @Transient
    private BigDecimal tenderInterest;
}
