package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 展期标的代付
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_borrow_df")
public class ExtendBorrowDf extends BaseEntity {

}
