package com.galderel.common.cache.dao;

import com.galderel.common.cache.entity.SystemCfg;
import com.galderel.framework.dao.BaseDao;

/**
 * Stand-in for the maker's library mapper com.galderel.common.cache.dao.SystemCfgDao (no registry
 * serves it).
 */
public interface SystemCfgDao extends BaseDao<SystemCfg> {

    /** Writes the value of the key, adding the key when it is new. */
    int setSysteCfg(SystemCfg cfg);
}
