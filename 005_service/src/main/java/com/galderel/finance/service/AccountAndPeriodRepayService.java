package com.galderel.finance.service;

import com.galderel.finance.common.dto.request.JobRequest;
import com.galderel.finance.dto.response.UserLateStastic;
import com.galderel.finance.entity.AccDefinefeeInfo;
import com.galderel.finance.entity.AccPeriodRepayInfo;
import com.galderel.finance.entity.AccRepayInfo;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.framework.dto.ResponseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Repayment processing for user accounts and their period plans. The batch entry points are driven
 * by a repayment date rather than by a single user.
 */
public interface AccountAndPeriodRepayService {

    /**
     * 执行用户全部的账户的还款计划（崩盘方案 + 一次性处理账户对账的还款处理）
     * 由于须执行到用户级，若用户量较大时跑批不宜直接执行此方法
     * @param repayInfo
     * @throws Exception
     */
    AccountInfo executeAccountRepay(AccRepayInfo repayInfo) throws Exception;

    /**
     * 批量还款跑批处理（本金按照进款登记表的数据处理）
     *
     * @param repayDate
     * @throws Exception
     */
    void executeAccountPeriodUpdate(Date repayDate) throws Exception;
    
    /**
     * 新的批量还款跑批处理
     *
     * @param repayDate
     * @throws Exception
     */
    void executeAccountPeriodUpdateNew(Date repayDate) throws Exception;

    /**
     * 根据还款计划表的数据进行账户本金的调整
     *
     * @param accountInfo
     * @param repayInfoList
     * @param definefeeInfoList
     * @param batchDate
     * @throws Exception
     */
    void updateAccPeriodInfo(AccountInfo accountInfo,
        List<AccPeriodRepayInfo> repayInfoList, List<AccDefinefeeInfo> definefeeInfoList,
        Date batchDate) throws Exception;

    /**
     * 根据用户ID返回用户未还本金数量
     *
     * @param nid
     * @return
     * @throws Exception
     */
    BigDecimal getUnrepayAmount(String nid) throws Exception;

    /**
     * Takes the user ID as a Long, while getUnrepayAmount takes a borrow nid as a String.
     */
    UserLateStastic getUserLateStastic(Long userId);

    /**
     * 还款定时任务触发接口
     * @return
     */
    ResponseEntity jobPeriodUpdate(JobRequest request);
}
