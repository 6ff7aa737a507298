/*
 * Plain data holder mapped to table galderel_capital_amount: one row per data date and channel
 * product, holding that product's daily limit and the day's loaned, frozen, available and
 * auto-allocated amounts. Lombok generates the accessors, equals and hashCode, and a toString that
 * also prints the inherited BaseEntity fields.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 *
 * 融资机构限额
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_capital_amount")
public class CapitalAmount extends BaseEntity {

    private Date batchDate; //数据日期
    private String serviceCode; //渠道商品编号
    private Integer productType; //产品类型
    private Integer productDays; //商品天期
    private BigDecimal productAmount; //商品金额
    /**
     * The amounts are BigDecimal, so sums of money stay exact with no binary floating-point
     * rounding.
     */
    private BigDecimal dayLimitAmount;  //日限额
    private BigDecimal dayLoanAmount; //日进件额
    private BigDecimal dayFreezeAmount; //日冻结额
    private BigDecimal daySurplusAmount; //日可用额
    private BigDecimal dayAutoAmount; //日自动分配额
    private Integer enabled; // 是否启用
    private Integer closeRouter; //是否重置
    /**
     * Audit times are plain Long numbers, unlike batchDate, which is a Date.
     */
    private Long addTime; //添加时间
    private Long updateTime; //修改时间
    private Long addUser;  //添加人
    private Long updateUser;  //修改人

}
