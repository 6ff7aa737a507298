/*
 * Holds one bid's details for a response; Lombok generates accessors, toString and equals/hashCode
 * over every field, and Serializable allows Java serialization.
 */
package com.galderel.finance.dto.response;

import com.galderel.finance.common.enums.TenderStatus;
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
public class TenderResponse implements Serializable {

    /** 标的nid */
    private String nid;

    /** 标的名称 */
    private String tenderName;

    private String name;

    /** 投标本金 */
    private BigDecimal tenderCapital;

    /**
     * Generated equals compares BigDecimal values including their scale, so an interest of 1.0 and
     * one of 1.00 make two responses unequal.
     */
    private BigDecimal tenderInterest;

    /** 用户id */
    private Long tenderUserId;

    /** 当前投标状态 */
    private TenderStatus tenderStatus;

    /** 借款天数 */
    private Integer borrowDays;

    /** 投标时间 */
    private Long tenderTime;
}
