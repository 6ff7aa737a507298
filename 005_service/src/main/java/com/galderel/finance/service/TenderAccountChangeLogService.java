package com.galderel.finance.service;

import com.galderel.finance.entity.TenderAccountChangeLog;
import com.galderel.framework.service.BaseService;

/**
 * 类描述：投资人账户流水记录
 * 
 */
public interface TenderAccountChangeLogService extends BaseService<TenderAccountChangeLog> {
    
    /**
     * 投资人账户更新及记录日志
     *
     * @param tenderAccountChangeLogEntity
     */
    public void updateTenderAccountAmount(TenderAccountChangeLog tenderAccountChangeLogEntity);
    
}
