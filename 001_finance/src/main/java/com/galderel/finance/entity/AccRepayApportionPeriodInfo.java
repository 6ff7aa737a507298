/*
 * Maps one row of galderel_user_repay_apportion_period, which records the part of a repayment
 * (linked by repayId) assigned to one fee in one period. Lombok @Data generates the accessors,
 * equals and hashCode, and the toString output also includes the BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

@Table(name = "galderel_user_repay_apportion_period")
@Data
@ToString(callSuper = true)
public class AccRepayApportionPeriodInfo extends BaseEntity {
    @Column(name = "repay_id")
    private Long repayId;// 还款ID
    @Column(name = "account_id")
    private Long accountId;// 用户账户ID
    @Column(name = "amount")
    private BigDecimal amount;// 第几期还款金额
    @Column(name = "period_num")
    private Integer periodNum;// 第几期
    @Column(name = "fee_id")
    private Long feeId;// 费用ID
    @Column(name = "fee_name")
    private String feeName;// 费用名称
    @Column(name = "use_type")
    private String useType;// 费用用途
    private String nid;// 关联表编号
}
