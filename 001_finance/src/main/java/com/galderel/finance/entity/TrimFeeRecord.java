package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * @Description: 尾款费用表
 */
@Table(name = "galderel_trim_fee_record")
@Data
@ToString(callSuper = true)
public class TrimFeeRecord extends BaseEntity {
    /**
     * 主键Id
     */
    private Long id;
    /**
     * 费用Id
     */
    private Long feeId;
    /**
     * 尾款金额
     */
    private BigDecimal margin;
    /**
     * 还款期数
     */
    private Integer periodNum;
    /**
     * 还款记录子表Id
     */
    private Long repayDtlId;

}
