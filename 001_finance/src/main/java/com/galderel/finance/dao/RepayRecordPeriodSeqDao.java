package com.galderel.finance.dao;

import com.galderel.finance.entity.RepayRecordPeriodSeq;
import com.galderel.framework.dao.BaseDao;

/**
 * <p>
 * 最新还款流水还款期次表 dao
 * </p>
 *
 */


public interface RepayRecordPeriodSeqDao extends BaseDao<RepayRecordPeriodSeq> {

}
