package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 产品还款类型
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_product_pay_type")
public class ProductPayType extends BaseEntity {

}
