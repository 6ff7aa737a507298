/*
 * Account change history records, plus an amount update that takes a change-log entry as its
 * input.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.TenderAccountChangeLog;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 账户变更历史记录表 dao
 * </p>
 *
 */


public interface TenderAccountChangeLogDao extends BaseDao<TenderAccountChangeLog>{

	void updateTenderAccountAmount(TenderAccountChangeLog tenderAccountChangeLog);
}
