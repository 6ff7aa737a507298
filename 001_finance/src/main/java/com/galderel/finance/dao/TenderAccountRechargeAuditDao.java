package com.galderel.finance.dao;

import com.galderel.finance.entity.TenderAccountRechargeAudit;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 账户充值审核通知 dao
 * </p>
 *
 */


public interface TenderAccountRechargeAuditDao extends BaseDao<TenderAccountRechargeAudit>{

}
