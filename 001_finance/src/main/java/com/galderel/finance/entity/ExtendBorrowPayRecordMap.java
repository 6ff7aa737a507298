package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 在途监控批扣交易流水映射
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_borrow_pay_record_map")
public class ExtendBorrowPayRecordMap extends BaseEntity {

}
