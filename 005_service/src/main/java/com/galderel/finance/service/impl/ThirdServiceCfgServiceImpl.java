/*
 * Registers a Spring service for ThirdServiceCfg entities that adds no members, so all its
 * behavior comes from BaseServiceImpl.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.cache.entity.ThirdServiceCfg;
import com.galderel.finance.service.ThirdServiceCfgService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class ThirdServiceCfgServiceImpl extends BaseServiceImpl<ThirdServiceCfg> implements ThirdServiceCfgService {

}
