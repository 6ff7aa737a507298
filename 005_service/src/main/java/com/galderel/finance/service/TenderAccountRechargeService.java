package com.galderel.finance.service;

import com.galderel.finance.entity.TenderAccountRecharge;
import com.galderel.framework.service.BaseService;

/**
 * 类描述：充值记录表
 * 
 */
public interface TenderAccountRechargeService extends BaseService<TenderAccountRecharge> {

}
