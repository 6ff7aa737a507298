package com.galderel.finance.dao;

import com.galderel.finance.entity.SystemUid;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 系统用户 dao
 * </p>
 *
 */



public interface SystemUidDao  extends BaseDao<SystemUid>{

}
