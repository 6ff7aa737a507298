package com.galderel.finance.dao;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.entity.ExemptionApply;
import com.galderel.framework.dao.BaseDao;

import java.util.List;

/**
 *
 * <p>
 * 减免申请 dao
 * </p>
 */

public interface ExemptionApplyDao  extends BaseDao<ExemptionApply>{

    /**
     * 获取申请列表
     * @return
     */
    List<ExemptionApply> getExemptionApplyList(BorrowRequest request);

    /**
     * 获取申请列表数量
     * @return
     */
    int getExemptionApplyListCount(BorrowRequest request);
}
