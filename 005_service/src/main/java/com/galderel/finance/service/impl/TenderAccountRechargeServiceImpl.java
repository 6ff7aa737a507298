/*
 * Spring service for tender-account recharge records with no members of its own; all behavior is
 * inherited from the base service.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.entity.TenderAccountRecharge;
import com.galderel.finance.service.TenderAccountRechargeService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class TenderAccountRechargeServiceImpl extends  BaseServiceImpl<TenderAccountRecharge> implements
        TenderAccountRechargeService {}
