package com.galderel.finance.dao;

import com.galderel.finance.entity.Protocol;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 债权协议 dao
 * </p>
 *
 */


public interface ProtocolDao extends BaseDao<Protocol> {

}
