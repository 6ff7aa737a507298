package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 借款合同扩展
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_loan_contract_extend")
public class LoanContractExtend extends BaseEntity {

}
