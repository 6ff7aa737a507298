/*
 * Lombok data holder for one exemption list row, covering amounts requested and verified,
 * applicant and operator names, times and status.
 */
package com.galderel.finance.dto.repay;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates accessors, equals and hashCode, and callSuper makes toString include Object's
 * own toString output.
 */
@Data
@ToString(callSuper = true)
public class ExemptionListDto  {
    private Long id;

    private String nid;

    /***
     * 待收本金
     */
    private BigDecimal capital;

    private BigDecimal unRepayAmount;

    /***
     * 待收本息总额
     */
   private BigDecimal totalRepayAmount;

    private String phone;

    private BigDecimal exemptionAmount;

    private String remark;

    private Long exemptionBeginTime;

    private Long exemptionEndTime;

    private String applyUserName;

    private BigDecimal verifyExemptionAmount;

    private String operatorUserName;

    private String verifyRemark;

    private Long verifyTime;

    /**
     * Status is a boxed Integer, so it may be null when unset; its codes are not defined here.
     */
    private Integer status;

    private BigDecimal contractCapital;

    private BigDecimal loanAmount;

    private BigDecimal fee;

    /** 订单类型 **/
    private String orderType;

    /** 期数 **/
    private String periodNum;

    /** 借款类型 **/
    private String borrowType;

    /** 借款期限 **/
    private Integer borrowDays;
}
