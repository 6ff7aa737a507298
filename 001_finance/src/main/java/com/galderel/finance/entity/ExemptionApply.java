/*
 * Holds one row of galderel_exemption_apply: an exemption's requested and verified amounts, time
 * span, applicant and verifier. Lombok generates accessors, equals, hashCode and toString, and
 * phone is kept only in memory.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality ignores inherited BaseEntity fields, but toString prints them.
 */
@Data
@Table(name = "galderel_exemption_apply")
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ExemptionApply extends BaseEntity {
    /**
     * 标号
     */
    private String billNo;

    private String nid;

    private Integer status;

    private String remark;

    private Long operatorUserId;

    private String operatorUserName;

    private Long exemptionBeginTime;

    private Long exemptionEndTime;

    private Long applyUserId;

    private String applyUserName;

    private Long verifyTime;

    /**
     * BigDecimal equality depends on scale, so an amount of 1.0 against 1.00 makes two otherwise
     * equal objects unequal.
     */
    private BigDecimal exemptionAmount;

    private BigDecimal verifyExemptionAmount;

    private String verifyRemark;

    /**
     * 申请时间
     */
    private Long applyTime;

    /**
     * 手机号（非数据库字段）
     */
    @Transient
    private String phone;

    /**
     * 记录申请时的期数
     */
    private Long periodNum;

    public boolean canEqual(Object other) {
        return other instanceof ExemptionApply;
    }
}
