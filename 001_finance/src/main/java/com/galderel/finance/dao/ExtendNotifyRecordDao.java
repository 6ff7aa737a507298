package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendNotifyRecord;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 在途监控异步回调记录表 dao
 * </p>
 *
 */


public interface ExtendNotifyRecordDao  extends BaseDao<ExtendNotifyRecord> {
}
