package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 债权与标的映射
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_product_repay_map")
public class ProductRepayMap extends BaseEntity {

}
