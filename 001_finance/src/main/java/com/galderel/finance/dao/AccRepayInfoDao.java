/*
 * Data access for AccRepayInfo on top of BaseDao. It adds two map-driven queries that both declare
 * a checked Exception: one returns entities and the other returns RepayInfoVo objects.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.report.RepayInfoVo;
import com.galderel.finance.entity.AccRepayInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public interface AccRepayInfoDao extends BaseDao<AccRepayInfo>{

    List<AccRepayInfo>  getAccUnUseRepayInfos(Map<String, Object> params) throws Exception;
    /**
     * 查询充值信息
     * @param params
     * @return
     */
    List<RepayInfoVo> getRepayInfo(Map<String, Object> params) throws Exception;

}
