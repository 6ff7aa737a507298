package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 考拉金额统计
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_kaolalc_amount_statistics")
public class KaolalcAmountStatistics extends BaseEntity {

}
