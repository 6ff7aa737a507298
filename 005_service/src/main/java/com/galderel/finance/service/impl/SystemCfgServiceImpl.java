/*
 * Spring service over system configuration entries. Besides the inherited generic operations, it
 * only forwards setSysteCfg to the system config DAO, which does the write.
 */
package com.galderel.finance.service.impl;

import com.galderel.common.cache.dao.SystemCfgDao;
import com.galderel.common.cache.entity.SystemCfg;
import com.galderel.finance.service.SystemCfgService;
import com.galderel.framework.service.impl.BaseServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SystemCfgServiceImpl extends BaseServiceImpl<SystemCfg> implements SystemCfgService {

	@Resource
	private SystemCfgDao systemCfgDao;
	
	@Override
	public void setSysteCfg(SystemCfg systeCfg) {
		systemCfgDao.setSysteCfg(systeCfg);
	}
}
