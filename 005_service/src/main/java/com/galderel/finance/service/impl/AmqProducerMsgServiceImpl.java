package com.galderel.finance.service.impl;

import com.galderel.finance.entity.AmqProducerMsg;
import com.galderel.finance.service.AmqProducerMsgService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * activemq: 消息队列消息
 */
@Service
public class AmqProducerMsgServiceImpl extends BaseServiceImpl<AmqProducerMsg> implements AmqProducerMsgService {

}
