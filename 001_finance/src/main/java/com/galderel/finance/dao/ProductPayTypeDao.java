package com.galderel.finance.dao;

import com.galderel.finance.entity.ProductPayType;
import com.galderel.framework.dao.BaseDao;

/**
  * @Description: 还款类型 dao
  */
public interface ProductPayTypeDao extends BaseDao<ProductPayType> {
    /**
      * @Description: 还款类型
      * @Param: [productId]产品id
      * @return: java.lang.Integer类型0不受限，1受限
      */
    Integer getType(Long productId);
}
