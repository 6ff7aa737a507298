/*
 * Repayment record listing filtered by BorrowRequest, with a matching count query.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.entity.RefundRecord;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 * 还款流水表 dao
 * </p>
 *
 */


public interface RefundRecordDao  extends BaseDao<RefundRecord> {

    /**
     * getRefundListCount takes the same request to count these rows.
     */
    List<RefundRecord>  getRefundList(BorrowRequest request);
    int getRefundListCount(BorrowRequest request);
}
