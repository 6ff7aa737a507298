package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 银行限额
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_bank_limit")
public class BankLimit extends BaseEntity {

}
