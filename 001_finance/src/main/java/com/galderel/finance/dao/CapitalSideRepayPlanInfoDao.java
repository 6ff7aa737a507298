package com.galderel.finance.dao;

import com.galderel.finance.dto.report.CapitalSideBalanceVo;
import com.galderel.finance.entity.CapitalSideRepayPlanInfo;
import com.galderel.framework.dao.BaseDao;

import java.util.Date;
import java.util.List;

/**
 *
 * <p>
 * 资方还款计划表 dao
 * </p>
 *
 */

public interface CapitalSideRepayPlanInfoDao  extends BaseDao<CapitalSideRepayPlanInfo>{

    /**
     * 获取所有资金方余额
     * @param date 日期，为空时 统计余额，有时，统计此日期之前的余额
     * @return
     */

    List<CapitalSideBalanceVo> getCapitalSideBalances(Date date);
}
