package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 还款代付
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_refund_df")
public class RefundDf extends BaseEntity {

}
