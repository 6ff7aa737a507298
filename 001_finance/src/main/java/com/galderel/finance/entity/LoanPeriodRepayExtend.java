/*
 * Maps one loan period's repayment state for an account to the galderel_loan_period_repay_extend
 * table. It holds due, grace and clearing dates alongside cumulative and current-payment amounts.
 * Lombok supplies the accessors, a toString that includes the BaseEntity fields, and an
 * equals/hashCode that ignores them.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
  *贷款实还扩展
 **/
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
@Table(name="galderel_loan_period_repay_extend")
public class LoanPeriodRepayExtend extends BaseEntity{

    private Long accountId;//账户ID

    private Integer periodNum;//期次

    private Date deductDate;//应还款日

    private Date factDeductDate;//实际更新日

    private String repayStatus;//还款状态

    private BigDecimal receiveAmountSum;//累计应还金额

    private BigDecimal receiptAmountSum;//累计实还金额

    private BigDecimal curReceiveAmount;//应还金额（本次）

    private BigDecimal curReceiptAmount;//实还金额（本次）

    private Integer delinquentDays;//逾期天数

    private Integer graceDay;//宽限期

    private Date graceDate;//宽限期截止日

    private Date calDeductDate;//投资到期计算使用的时间

    private Date clearDate;//还款结清日期

    private BigDecimal freeChargeAmount;//减免金额

    private BigDecimal initialReceiveAmount;//初始应收金额

    /**
     * The generated equals uses this check, and it excludes inherited BaseEntity state. Two
     * records with identical fields declared here therefore compare equal even if their inherited
     * values differ.
     */
    public boolean canEqual(Object other) {
        return other instanceof LoanPeriodRepayExtend;
    }
}
