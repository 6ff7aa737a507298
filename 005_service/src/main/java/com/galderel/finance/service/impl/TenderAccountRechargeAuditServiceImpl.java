/*
 * Spring service for recharge-audit records. It adds no methods, so every operation comes from the
 * inherited generic base service.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.entity.TenderAccountRechargeAudit;
import com.galderel.finance.service.TenderAccountRechargeAuditService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class TenderAccountRechargeAuditServiceImpl extends  BaseServiceImpl<TenderAccountRechargeAudit> implements
        TenderAccountRechargeAuditService {}
