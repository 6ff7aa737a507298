package com.galderel.finance.dao;

import com.galderel.finance.entity.CapitalSidePeriodRepayDtlInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

/**
 *
 * <p>
 * 资方还款明细表 dao
 * </p>
 */
public interface CapitalSidePeriodRepayDtlInfoDao  extends BaseDao<CapitalSidePeriodRepayDtlInfo>{
    /**
     * 根据资方ID获取该资方下未还款流水
     * @return
     */
    List<CapitalSidePeriodRepayDtlInfo> getCapitalSidePeriodUnRepayDtlInfos(Map<String, Object> params) throws Exception;

    /**
     * 获取指定的资金方未还金额
     * @param params
     * @return
     */
    Double getUnRepayAmount(Map<String, Object> params)throws Exception;

}
