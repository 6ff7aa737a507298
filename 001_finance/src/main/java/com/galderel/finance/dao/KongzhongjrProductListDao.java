/*
 * Lookup of the project-to-product mapping entries by product id.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.KongzhongjrProductList;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 空中金融项目与产品标的映射表 dao
 * </p>
 */
public interface KongzhongjrProductListDao extends BaseDao<KongzhongjrProductList> {

    /**
     * Returns a single mapping, not a list, for the given productId.
     */
    KongzhongjrProductList getKongzhongjrProductList(Integer productId);
}
