/*
 * Maps one fee item's repayment figures within a repayment batch to the
 * galderel_loan_period_dtl_extend table. Lombok generates the accessors, a toString that includes
 * the BaseEntity fields, and an equals/hashCode over this class's own fields only.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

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
@Table(name="galderel_loan_period_dtl_extend")
public class LoanPeriodDtlExtend extends BaseEntity{

    private Long periodMainId;//  还款批次 ID

    private Long feeId;//费项 ID

    private String feeName;//费项名称

    private String repayStatus;//还款状态

    private BigDecimal receiveAmountSum;//累计应还金额

    private BigDecimal receiptAmountSum;//累计实还金额

    private BigDecimal curReceiveAmount;//应还金额（本次）

    private BigDecimal curReceiptAmount;//实还金额（本次）

    private BigDecimal freeChargeAmount;//减免金额

    private String chargeMethod;//扣费方式

    private Integer periodNum;//项目期限

    private String feeType;//费项类型

    /**
     * The Lombok-generated equals calls this, so two objects compare equal only when the other
     * object is also a LoanPeriodDtlExtend.
     */
    public boolean canEqual(Object other) {
        return other instanceof LoanPeriodDtlExtend;
    }
}
