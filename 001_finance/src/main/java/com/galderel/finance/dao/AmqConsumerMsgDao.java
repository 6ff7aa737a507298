/*
 * Adds no methods, so AmqConsumerMsg rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AmqConsumerMsg;
import com.galderel.framework.dao.BaseDao;

public interface AmqConsumerMsgDao extends BaseDao<AmqConsumerMsg> {
}
