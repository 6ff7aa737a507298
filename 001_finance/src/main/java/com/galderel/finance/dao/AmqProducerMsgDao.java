/*
 * Adds no methods, so AmqProducerMsg rows are handled entirely through BaseDao.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AmqProducerMsg;
import com.galderel.framework.dao.BaseDao;

public interface AmqProducerMsgDao extends BaseDao<AmqProducerMsg> {
}
