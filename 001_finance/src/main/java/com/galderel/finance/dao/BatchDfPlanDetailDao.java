/*
 * BaseDao access for BatchDfPlanDetail. It adds an explicit insert that returns an int and a sum
 * query keyed by one batchNid String that returns raw Map rows.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.BatchDfPlanDetail;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public interface BatchDfPlanDetailDao extends BaseDao<BatchDfPlanDetail>{
    /**
     * 添加代付批次详情
     * */
    int addBatchDfPlanDetail(BatchDfPlanDetail batchDfPlanDetail);

    List<Map> getSumDfAmount(String batchNid);
}
