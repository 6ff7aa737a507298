package com.galderel.finance.dao;

import com.galderel.finance.entity.UserRepayQuickRecord;
import com.galderel.framework.dao.BaseDao;

/**
 * 快捷还款Dao
 */
public interface UserRepayQuickRecordDao extends BaseDao<UserRepayQuickRecord> {
}
