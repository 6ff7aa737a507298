/*
 * Maps one log row of galderel_message_notify_log. It holds a type, a send date stored as a
 * String, a message count, and start and end times as Long values.
 */
package com.galderel.finance.entity;

import com.galderel.framework.entity.BaseEntity;

import javax.persistence.Table;

import lombok.Data;
import lombok.ToString;

/**
 * 短信通知日志
 *
 */
@Data
@ToString(callSuper = true)
@Table(name = "galderel_message_notify_log")
public class MessageNotifyLog extends BaseEntity {

    private String type; //类型
    private String sendDate; //发送日期
    private Long count; //发送条数
    private Long beginTime; //开始时间
    private Long endTime; //结束时间

}
