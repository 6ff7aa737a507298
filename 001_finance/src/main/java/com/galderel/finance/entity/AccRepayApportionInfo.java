package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 还款拆分信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Table(name = "galderel_user_repay_apportion")
public class AccRepayApportionInfo extends BaseEntity {

    /**
     * 还款ID
     */
    @Column(name = "repay_id")
    private Long repayId;
    /**
     * 账户ID
     */
    @Column(name = "account_id")
    private Long accountId;
    /**
     * 拆分金额
     */
    @Column(name = "amount")
    private BigDecimal amount;
    /**
     * 期数
     */
    @Column(name = "period_num")
    private Integer periodNum;
    /**
     * 费用ID
     */
    @Column(name = "fee_id")
    private Long feeId;
    /**
     * 费用名称
     */
    @Column(name = "fee_name")
    private String feeName;
    /**
     * 拆分类型
     */
    @Column(name = "use_type")
    private String useType;
    /**
     * 流水号
     */
    private String nid;

}
