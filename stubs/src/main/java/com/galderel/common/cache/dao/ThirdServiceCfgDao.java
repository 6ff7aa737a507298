package com.galderel.common.cache.dao;

import com.galderel.common.cache.entity.ThirdServiceCfg;
import com.galderel.framework.dao.BaseDao;

/**
 * Part of the stand-in for the maker's config cache: the mapper of the outside-service settings.
 */
public interface ThirdServiceCfgDao extends BaseDao<ThirdServiceCfg> {
}
