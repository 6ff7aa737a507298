/*
 * Queries on repayment df records: a filtered list with its count, and a batch fetch by a list of
 * nids.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.GetRefundDfRequest;
import com.galderel.finance.entity.RefundDf;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 * 还款df表 dao
 * </p>
 */
public interface RefundDfDao extends BaseDao<RefundDf>{
    /**
     * The list and the count share one GetRefundDfRequest filter.
     */
    List<RefundDf> getRefundDf(GetRefundDfRequest request);
    int getRefundDfCount(GetRefundDfRequest request);

    /**
     * 根据nid批量获取还款df
     * @param nids
     * @return
     */
    List<RefundDf> getByNids(List<String> nids);

}
