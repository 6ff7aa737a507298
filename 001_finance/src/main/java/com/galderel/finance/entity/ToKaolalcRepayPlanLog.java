package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 还款计划推送日志
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_to_kaolalc_repay_plan_log")
public class ToKaolalcRepayPlanLog extends BaseEntity {

}
