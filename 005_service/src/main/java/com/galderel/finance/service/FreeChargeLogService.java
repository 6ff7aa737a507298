package com.galderel.finance.service;

import com.galderel.finance.entity.FreeChargeLog;
import com.galderel.framework.service.BaseService;

import java.math.BigDecimal;

/**
 * 贴现金记录历史Service
 */
public interface FreeChargeLogService extends BaseService<FreeChargeLog> {


    /**
     * 统计用户用了多少砍头息
     *
     * */

    BigDecimal sumFreeCharge(String borrowNid);
}
