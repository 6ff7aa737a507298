/*
 * Stores identity details for a tender account, with a tenderAccountId field, a name, and a
 * certificate type and number.
 */
package com.galderel.finance.entity;

import com.galderel.finance.common.enums.CertType;
import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Table(name = "galderel_tender_account_info")
@Data
@ToString(callSuper = true)
public class TenderAccountInfo extends BaseEntity {

    private Long tenderAccountId;

    private String name;

    private CertType certType;

    private String certNo;
}
