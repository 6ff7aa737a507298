package com.galderel.finance.service;

import com.galderel.finance.entity.TenderAccountRechargeAudit;
import com.galderel.framework.service.BaseService;

/**
 * 投资人充值审核记录表
 * 
 */
public interface TenderAccountRechargeAuditService extends BaseService<TenderAccountRechargeAudit> {

}
