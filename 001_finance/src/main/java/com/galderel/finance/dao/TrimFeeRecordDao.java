package com.galderel.finance.dao;

import com.galderel.finance.entity.TrimFeeRecord;
import com.galderel.framework.dao.BaseDao;

/**
 * 管理费
 */
public interface TrimFeeRecordDao extends BaseDao<TrimFeeRecord> {

}
