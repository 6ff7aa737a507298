package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 借款备注
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_borrow_remak")
public class BorrowRemak extends BaseEntity {

}
