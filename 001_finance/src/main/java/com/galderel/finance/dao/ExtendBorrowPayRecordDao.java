package com.galderel.finance.dao;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.GetDeductFailCntRequest;
import com.galderel.finance.entity.ExtendBorrowPayRecord;
import com.galderel.framework.dao.BaseDao;

/**
 *
 * <p>
 * 用户还款流水扩展表 dao
 * </p>
 *
 */
public interface ExtendBorrowPayRecordDao  extends BaseDao<ExtendBorrowPayRecord> {

    /***
     * 获取同一个订单如果成功或是处理中的订单
     * @return
     */
    ExtendBorrowPayRecord getDealingOrSuccessBills(BorrowRequest request);

    /**
     * 获取一段时间的失败扣款记录
     * @param request
     * @return
     */
    int getDeductFailCount(GetDeductFailCntRequest request);

    /**
     * 获取一段时间的扣款总记录
     * @param request
     * @return
     */
    int getDeductCount(GetDeductFailCntRequest request);

}
