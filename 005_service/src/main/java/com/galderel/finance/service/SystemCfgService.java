/*
 * Generic BaseService contract for SystemCfg records, with one added update method, setSysteCfg.
 */
package com.galderel.finance.service;

import com.galderel.common.cache.entity.SystemCfg;
import com.galderel.framework.service.BaseService;

public interface SystemCfgService extends BaseService<SystemCfg> {
    /**
     * 更新数据
     * @param sysCfg
     */
    public void setSysteCfg(SystemCfg sysCfg);
}
