package com.galderel.common.cache.enums;

/**
 * Stand-in for the maker's library enum com.galderel.common.cache.enums.CacheCfgType (no registry
 * serves it): which config table a key lives in.
 */
public enum CacheCfgType {
    SYSTEMCFG,
    THIRDSERVICECFG
}
