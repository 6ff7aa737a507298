package com.galderel.finance.dao;

import com.galderel.finance.entity.ToKaolalcRepayPlanLog;
import com.galderel.framework.dao.BaseDao;

/**
 * 还款计划推送日志Dao
 */
public interface ToKaolaRepayPlanLogDao extends BaseDao<ToKaolalcRepayPlanLog> {

}
