package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 空中金融标的映射
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_kongzhongjr_refund_map")
public class KongzhongjrRefundMap extends BaseEntity {

}
