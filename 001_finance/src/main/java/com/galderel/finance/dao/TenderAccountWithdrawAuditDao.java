package com.galderel.finance.dao;

import com.galderel.finance.entity.TenderAccountWithdrawAudit;
import com.galderel.framework.dao.BaseDao;

/**
 * 提现审核dao
 */
public interface TenderAccountWithdrawAuditDao extends BaseDao<TenderAccountWithdrawAudit> {

}
