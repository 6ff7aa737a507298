/*
 * Entity for the galderel_extend_borrow_pay_record_apportion table, splitting a repayment for one
 * bill number and nid into amounts tagged by type and fee.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@Table(name = "galderel_extend_borrow_pay_record_apportion")
public class ExtendBorrowPayRecordApportion extends BaseEntity {
    private String billNo; //借款编号
    private String nid;
    private Integer type;//1:本2:利3:延4:罚5:总延期费6:总罚息7:总滞纳金
    private Long feeId;// 1:本息2:滞纳金
    private String feeName;// 历史查看用名称
    /**
     * BigDecimal keeps money values at exact decimal places, without floating-point rounding.
     */
    private BigDecimal amount;
    private Long payTime;
}
