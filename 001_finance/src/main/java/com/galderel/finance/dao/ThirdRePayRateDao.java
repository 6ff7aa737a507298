package com.galderel.finance.dao;

import com.galderel.finance.entity.ThirdRepayRate;
import com.galderel.framework.dao.BaseDao;

/**
 * 第三方还款利率信息表
 */
public interface ThirdRePayRateDao extends BaseDao<ThirdRepayRate> {

}
