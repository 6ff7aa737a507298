package com.galderel.finance.service;

import com.galderel.finance.entity.BatchDateInfo;
import com.galderel.framework.service.BaseService;

/**
 * 跑批时间处理Service
 */
public interface BatchDateService extends BaseService<BatchDateInfo> {
    
}
