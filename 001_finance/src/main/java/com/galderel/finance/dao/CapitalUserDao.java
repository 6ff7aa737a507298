package com.galderel.finance.dao;

import com.galderel.finance.entity.CapitalUser;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 资方用户表 dao
 * </p>
 *
 */


public interface CapitalUserDao extends BaseDao<CapitalUser>{

}
