package com.galderel.finance.dao;

import com.galderel.finance.entity.KongzhongjrRefundMap;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 空中金融标的映射表 dao
 * </p>
 *
 */


public interface KongzhongjrRefundMapDao extends BaseDao<KongzhongjrRefundMap> {

}
