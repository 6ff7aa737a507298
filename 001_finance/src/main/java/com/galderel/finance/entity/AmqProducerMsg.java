package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * AMQ生产者消息日志
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_amq_producer_msg")
public class AmqProducerMsg extends BaseEntity {

}
