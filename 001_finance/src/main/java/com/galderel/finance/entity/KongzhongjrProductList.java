/*
 * Describes one product listing: its code, term, investment amount limits, remaining investable
 * amount, issue date and asset type.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * All amount limits are strings rather than BigDecimal, so comparing them numerically needs
 * parsing first, and a malformed value only fails at that point.
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_kongzhongjr_product_list")
public class KongzhongjrProductList extends BaseEntity
{
    /**
     * 产品编号
     */
    private String productCode;
    /**
     * 标的期限
     */
    private Integer duration;
    /**
     * 递增金额
     */
    private String stepAmount;
    /**
     * 单日最低投资金额
     */
    private String singleMinAmount;
    /**
     * 单日最大投资金额
     */
    private String singleMaxAmount;
    /**
     * 投资日最大金额
     */
    private String dayMaxAmount;
    /**
     * 剩余可投资金额
     */
    private String dayRemainAmount;
    /**
     * 发标日期
     */
    private String happenDate;
    /**
     * 资产类型
     */
    private Integer assetType;
}
