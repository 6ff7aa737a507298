package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 考拉借款确认
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_kaolalc_contract")
public class KaolalcContract extends BaseEntity {

}
