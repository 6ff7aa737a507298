package com.galderel.finance.service;

import com.galderel.finance.entity.ErrorRecord;
import com.galderel.framework.service.BaseService;

/**
 * 代付异常记录表Service
 */
public interface ErrorRecordsService extends BaseService<ErrorRecord> {
}
