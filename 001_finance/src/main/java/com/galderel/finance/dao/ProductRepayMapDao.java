package com.galderel.finance.dao;

import com.galderel.finance.entity.ProductRepayMap;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 债权与新财富标的映射表 dao
 * </p>
 *
 */


public interface ProductRepayMapDao extends BaseDao<ProductRepayMap> {

}
