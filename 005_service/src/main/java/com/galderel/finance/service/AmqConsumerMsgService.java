package com.galderel.finance.service;

import com.galderel.finance.entity.AmqConsumerMsg;
import com.galderel.framework.service.BaseService;

/**
 * AMQ消息日志记录表Service
 */
public interface AmqConsumerMsgService extends BaseService<AmqConsumerMsg> {
}
