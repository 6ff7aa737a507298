package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 第三方还款利率信息
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_third_repay_rate")
public class ThirdRepayRate extends BaseEntity {

}
