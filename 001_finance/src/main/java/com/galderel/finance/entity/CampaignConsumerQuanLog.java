package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 用户优惠券发送记录
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_campaign_consumer_quan_log")
public class CampaignConsumerQuanLog extends BaseEntity {

}
