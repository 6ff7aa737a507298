package com.galderel.finance.service.impl;

import com.galderel.finance.entity.AmqConsumerMsg;
import com.galderel.finance.service.AmqConsumerMsgService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * activemq: 消息队列消费者消息
 */
@Service
public class AmqConsumerMsgServiceImpl extends BaseServiceImpl<AmqConsumerMsg> implements AmqConsumerMsgService {
}
