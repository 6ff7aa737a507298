/*
 * One aggregate query over KaolalcAmountStatistics rows.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.KaolalcAmountStatistics;
import com.galderel.framework.dao.BaseDao;

import org.apache.ibatis.annotations.Param;

public interface KaolalcAmountStatisticsDao extends BaseDao<KaolalcAmountStatistics> {

    Double getAmountSum(@Param("code") String code);
}
