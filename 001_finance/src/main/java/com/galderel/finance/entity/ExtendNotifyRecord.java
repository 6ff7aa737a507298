/*
 * Entity for the galderel_extend_notify_record table, storing a repayment amount and its
 * transaction status for one bill number and nid.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_notify_record")
public class ExtendNotifyRecord extends BaseEntity {
    private String billNo; //借款编号
    private String nid; //nid
    private BigDecimal amount; //还款金额
    private Integer transStatus; //还款状态
}
