package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * AMQ消费者消息日志
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_amq_consumer_msg")
public class AmqConsumerMsg extends BaseEntity {

}
