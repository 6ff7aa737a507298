package com.galderel.finance.dao;

import com.galderel.finance.entity.ExtendServiceFee;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 服务费返款表 dao
 * </p>
 *
 */


public interface ExtendServiceFeeDao extends BaseDao<ExtendServiceFee> {
}
