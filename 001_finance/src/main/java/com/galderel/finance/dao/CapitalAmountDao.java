package com.galderel.finance.dao;

import com.galderel.finance.entity.CapitalAmount;
import com.galderel.framework.dao.BaseDao;

import java.util.Map;

public interface CapitalAmountDao extends BaseDao<CapitalAmount> {
    /**
     * 资金流转
     * @param params
     * @return
     */
    int amountFlow(Map<String, Object> params) ;

    /**
     * 支付成功资金变化
     * @param params
     * @return
     */
    CapitalAmount selectAmountChange(Map<String, Object> params);

    /**
     * Payment flow: payfreeze holds funds when a payment starts, then paySuccess or payFail
     * settles them. payFail returns the frozen funds.
     */
    int paySuccess(Map<String, Object> params);

    /**
     * 支付失败,冻结资金回流
     * @param params
     * @return
     */
    int payFail(Map<String, Object> params);

    /**
     * 支付开始，消耗资金冻结
     * @param params
     * @return
     */
    int payfreeze(Map<String, Object> params);

    int updateCloseRouter(Long id);
}
