package com.galderel.finance.dao;

import com.galderel.finance.dto.report.LoanInfoVo;
import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.response.BorrowDfResponse;
import com.galderel.finance.dto.response.BorrowQueryResponse;
import com.galderel.finance.entity.BorrowDf;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface BorrowDfDao extends BaseDao<BorrowDf> {
    /**
     * 获取未处理的借款代付单
     *
     * @return
     */
    int getUndealDfBorrowCount(BorrowDf borrowDf);

    /**
     * 获取借款代付单列表
     *
     * @param request
     * @return
     */
    List<BorrowDfResponse> getDfList(BorrowRequest request);

    /**
     * 获取借款代付单列表总数
     *
     * @param request
     * @return
     */
    int getDfListCount(BorrowRequest request);

    /**
     * Report rows as LoanInfoVo, filtered through a loose parameter map whose keys must match the
     * statement.
     */
    List<LoanInfoVo> getLoanInfos(Map<String, Object> params);

    /**
     * 添加打款信息
     *
     * @param borrowDf
     * @return
     */
    int addDf(BorrowDf borrowDf);

    /**
     * 查询用户当天已使用的金额
     *
     * @param params
     * @return
     */
    BigDecimal getTodayUsedAmount(Map<String, Object> params);

    /**
     * 查询用户当天已使用的金额
     *
     * @param params
     * @return
     */
    BigDecimal getTodayUsedLoanAmount(Map<String, Object> params);

    /**
     * 查询微现金处于处理中和成功的放款单
     *
     * @param params
     * @return
     */
    List<BorrowDf> queryWecashDealingBills(Map<String, Object> params);

    /**
     * 查询用户处理和成功的打款单(针对靠拉)
     *
     * @param nid
     * @return
     */
    List<BorrowDf> queryDfDealingBills(String nid);

    /**
     * 靠拉打款单
     *
     * @param nid
     * @return
     */
    BorrowDf queryDfForkaolalc(String nid);

    /**
     * 查询用户当天已使用的金额
     *
     * @param params
     * @return
     */
    BigDecimal getTodayUsedAmountByBorrowDays(Map<String, Object> params);

    List<BorrowQueryResponse> getBorrowDfList(BorrowRequest request);

    /**
     * Count for getBorrowDfList. Both take the same BorrowRequest and must filter alike for
     * paging.
     */
    int getBorrowDfListCount(BorrowRequest request);

    /**
     * 查询是否有正在处理中的订单
     *
     * @param nid
     * @return
     */
    int getBorrowDfDealCount(@Param("nid") String nid);
}
