package com.galderel.finance.dao;

import com.galderel.finance.entity.PayServiceType;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 不同资方、产品对应的服务费支付类型 dao
 * </p>
 *
 */


public interface PayServiceTypeDao  extends BaseDao<PayServiceType> {

    /**
     * 根据资方，产品id获取服务费支付类型
     * @param param
     * @return
     */

    List<PayServiceType> getPayServiceType(Map<String,Object> param);

}
