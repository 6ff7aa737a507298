package com.galderel.finance.dao;

import com.galderel.finance.entity.CapitalSidePeriodRepayInfo;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 资方还款表 dao
 * </p>
 */
public interface CapitalSidePeriodRepayInfoDao  extends BaseDao<CapitalSidePeriodRepayInfo>{
    /**
     * 获取资方未还款信息
     * @param params
     * @return
     * @throws Exception
     */
    List<CapitalSidePeriodRepayInfo> getCSPeriodUnRepayInfos(Map<String, Object> params) throws Exception;

    /**
     * 判断是否结清
     * @return
     */
    int isClear(long lrsiId) throws Exception;

    /**
     * 获取待回款余额
     * @return
     * @param params 条件 loanPeriodId 标的id   , capitalSideId 资方id
     */
    BigDecimal getUnRepayAmount(Map<String, Object> params) throws Exception;
}
