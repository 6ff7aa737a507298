package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 批量代付计划明细
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_batch_df_plan_detail")
public class BatchDfPlanDetail extends BaseEntity {

}
