package com.galderel.finance.dao;

import com.galderel.finance.entity.ErrorRecord;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 异常记录表 dao
 * </p>
 *
 */


public interface ErrorRecordsDao  extends BaseDao<ErrorRecord>{

}
