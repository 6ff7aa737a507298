package com.galderel.finance.dao;

import com.galderel.finance.entity.FreechargeZhengceLog;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 免费券扣款正策备份表 dao
 * </p>
 *
 */


public interface FreechargeZhengceLogDao  extends BaseDao<FreechargeZhengceLog>{

}
