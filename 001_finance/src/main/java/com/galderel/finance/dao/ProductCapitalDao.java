package com.galderel.finance.dao;

import com.galderel.finance.entity.ProductCapital;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 *  产品资方 dao
 * </p>
 *
 */


public interface ProductCapitalDao  extends BaseDao<ProductCapital>{
    /**
     * 产品资方列表查询
     * @param productCapital
     * @return
     */
    List<ProductCapital> getProductCapital(ProductCapital productCapital);

    /**
     * 产品资方列表总数
     * @param productCapital
     * @return
     */
    int getProductCapitalCount(ProductCapital productCapital);
}
