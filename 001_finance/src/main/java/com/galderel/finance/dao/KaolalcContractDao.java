package com.galderel.finance.dao;

import com.galderel.finance.entity.KaolalcContract;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 考拉借款确认表 dao
 * </p>
 *
 */


public interface KaolalcContractDao extends BaseDao<KaolalcContract> {
}
