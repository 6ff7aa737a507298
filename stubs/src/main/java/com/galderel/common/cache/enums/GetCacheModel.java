package com.galderel.common.cache.enums;

/**
 * Stand-in for the maker's library enum com.galderel.common.cache.enums.GetCacheModel (no registry
 * serves it): FLUSH reloads the config table before the read, NO_FLUSH serves what is loaded.
 */
public enum GetCacheModel {
    FLUSH,
    NO_FLUSH
}
