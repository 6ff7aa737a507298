package com.galderel.finance.dao;

import com.galderel.finance.entity.MessageNotifyLog;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 短信通知 提醒内容表 dao
 * </p>
 */

public interface MessageNotifyLogDao  extends BaseDao<MessageNotifyLog>{

}
