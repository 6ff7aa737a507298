/*
 * Carries one tender record as a Lombok data class: who tendered, under which contract, the
 * capital and interest amounts and a status.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.TenderStatus;
import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * Maps to galderel_tender; toString also prints the fields inherited from BaseEntity.
 */
@Table(name = "galderel_tender")
@Data
@ToString(callSuper = true)
public class Tender extends BaseEntity {

    private String nid;

    private Long tenderUserId;

    private String contractNo;

    /**
     * Capital and interest use BigDecimal, so amounts keep exact decimal values.
     */
    private BigDecimal tenderCapital;

    private BigDecimal tenderInterest;

    private TenderStatus tenderStatus;

    private String name;
}
