package com.galderel.finance.dao;

import com.galderel.finance.entity.UserTicketRecord;
import com.galderel.framework.dao.BaseDao;

/**
 * 用户券记录Dao
 */
public interface UserTicketRecordDao extends BaseDao<UserTicketRecord>{
}
