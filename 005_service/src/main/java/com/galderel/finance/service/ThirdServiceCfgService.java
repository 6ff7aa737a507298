/*
 * Generic BaseService contract for ThirdServiceCfg records, with no added methods.
 */
package com.galderel.finance.service;

import com.galderel.common.cache.entity.ThirdServiceCfg;
import com.galderel.framework.service.BaseService;

public interface ThirdServiceCfgService extends BaseService<ThirdServiceCfg> {
}
