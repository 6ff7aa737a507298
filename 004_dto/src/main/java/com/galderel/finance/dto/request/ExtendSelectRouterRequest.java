/*
 * Query request that adds routing filters (scene type, card, product days and amount, A/B service
 * type) to the fields of PageQueryCondition.
 */
package com.galderel.finance.dto.request;

import com.galderel.framework.dto.PageQueryCondition;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * toString prints the inherited fields, but equals and hashCode skip them.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode
public class ExtendSelectRouterRequest extends PageQueryCondition implements Serializable {


    /**
     * 场景类型
     */
    private Integer senceType;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 产品天数
     */
    private Integer borrowDays;

    /**
     * 产品金额
     */
    private BigDecimal borrowAmount;

    /**
     * 传A/B
     */
    private String serviceType;


}
