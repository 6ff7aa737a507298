package com.galderel.common.cache;

import com.galderel.common.cache.dao.SystemCfgDao;
import com.galderel.common.cache.dao.ThirdServiceCfgDao;
import com.galderel.common.cache.entity.SystemCfg;
import com.galderel.common.cache.entity.ThirdServiceCfg;
import com.galderel.common.cache.enums.CacheCfgType;
import com.galderel.common.cache.enums.GetCacheModel;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the maker's library class com.galderel.common.cache.LocalCache (no registry serves
 * it): the SYSTEMCFG and THIRDSERVICECFG config tables held in memory. An unknown key gives null.
 */
@Component("localCache")
public class LocalCache {

    @Resource
    private SystemCfgDao systemCfgDao;

    @Resource
    private ThirdServiceCfgDao thirdServiceCfgDao;

    private volatile Map<String, String> systemCfg;

    private volatile Map<String, String> thirdServiceCfg;

    public String getLocalCache(GetCacheModel model, CacheCfgType type, String key) {
        Map<String, String> values = type == CacheCfgType.SYSTEMCFG ? systemCfg : thirdServiceCfg;
        if (values == null || model == GetCacheModel.FLUSH) {
            values = load(type);
        }
        return values.get(key);
    }

    /** Stores the value in its config table and in memory. */
    public void setLocalCache(CacheCfgType type, String key, String value) {
        if (type == CacheCfgType.SYSTEMCFG) {
            SystemCfg cfg = new SystemCfg();
            cfg.setCfgKey(key);
            cfg.setCfgValue(value);
            cfg.setUpdateTime(System.currentTimeMillis());
            systemCfgDao.setSysteCfg(cfg);
        } else {
            ThirdServiceCfg probe = new ThirdServiceCfg();
            probe.setCfgKey(key);
            ThirdServiceCfg cfg = thirdServiceCfgDao.getLastOne(probe);
            if (cfg == null) {
                probe.setCfgValue(value);
                probe.setAddTime(System.currentTimeMillis());
                thirdServiceCfgDao.insert(probe);
            } else {
                cfg.setCfgValue(value);
                cfg.setUpdateTime(System.currentTimeMillis());
                thirdServiceCfgDao.update(cfg);
            }
        }
        load(type);
    }

    /** Reloads both tables. */
    public void refresh() {
        load(CacheCfgType.SYSTEMCFG);
        load(CacheCfgType.THIRDSERVICECFG);
    }

    private Map<String, String> load(CacheCfgType type) {
        Map<String, String> values = new HashMap<>();
        if (type == CacheCfgType.SYSTEMCFG) {
            for (SystemCfg cfg : systemCfgDao.getAll()) {
                values.put(cfg.getCfgKey(), cfg.getCfgValue());
            }
            systemCfg = values;
        } else {
            for (ThirdServiceCfg cfg : thirdServiceCfgDao.getAll()) {
                values.put(cfg.getCfgKey(), cfg.getCfgValue());
            }
            thirdServiceCfg = values;
        }
        return values;
    }
}
