/*
 * Holds one application with its apply and audit details for a response; Lombok generates
 * accessors, toString and equals/hashCode over every field.
 */
package com.galderel.finance.dto.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class TestersApplyExemptionResponse implements Serializable {

    /**
     * Kept as BigDecimal, so generated equals treats 5.0 and 5.00 as different amounts.
     */
    private BigDecimal amount;

    /** 审核时间 */
    private Long auditingTime;

    /** 审核人 */
    private String auditingUserName;

    /** 申请时间 */
    private Long applyTime;

    /** 申请人 */
    private String applyUserName;

    /** 标的nid */
    private String nid;

    private String billNo;

    /** 审核结果 */
    private Integer auditingResult;

    private Integer tuiResult;

    private String feeName;

    /** 期数 */
    private Integer periodNum;
}
