/*
 * Query contract for AccPeriodRepayDtlInfo rows on top of BaseDao. Every added method takes a
 * Map<String, Object>, and the interface fixes none of its keys, so the caller and the mapping
 * must agree on them. Results come back as entity lists, boxed Double sums or one BigDecimal sum.
 * Most methods declare a checked Exception that callers must catch or rethrow.
 */
package com.galderel.finance.dao;

import com.galderel.finance.entity.AccPeriodRepayDtlInfo;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface AccPeriodRepayDtlInfoDao extends BaseDao<AccPeriodRepayDtlInfo> {

    List<AccPeriodRepayDtlInfo> getAccPeriodUnRepayDtlInfos(Map<String, Object> params) throws Exception;

    List<AccPeriodRepayDtlInfo> getAllAccPeriodUnRepayDtlInfos(Map<String, Object> params) throws Exception;

    List<AccPeriodRepayDtlInfo> getAccPeriodUnRepayDtlInfosForInterest(Map<String, Object> params) throws Exception;

    List<AccPeriodRepayDtlInfo> getAllAccPeriodUnRepayDtlInfosForInterest(Map<String, Object> params) throws Exception;

    List<AccPeriodRepayDtlInfo> getRepayDtlInfos(Map<String, Object> params);

    /**
     * The result is a boxed Double rather than a double, so it can hold null. Unboxing it into a
     * primitive would then throw NullPointerException, so callers need a null check first.
     */
    Double getUnRepayAmount(Map<String, Object> params) throws Exception;

    /**
     * Takes the same map shape as getUnRepayAmount but declares no checked exception, so callers
     * need no try block for it.
     */
    Double getAllUnRepayAmount(Map<String, Object> params);

    /**
     * 指定出资方 待收服务费
     * @param params
     * @return
     * @throws Exception
     */
    Double getReceiveServiceFeeAmount(Map<String, Object> params) throws Exception;

    /**
     * 指定出资方 收取服务费
     * @param params
     * @return
     * @throws Exception
     */
    Double getReceiptServiceFeeAmount(Map<String, Object> params) throws Exception;

    /**
     * 获取待还金额明细信息
     * @param params
     * @return
     * @throws Exception
     */
    List<AccPeriodRepayDtlInfo> getAccPeriodRepayPeriodDtlInfos(Map<String, Object> params) throws Exception;

    //根据期数获取用户待还信息
    List<AccPeriodRepayDtlInfo> getAccPeriodUnRepayDtlInfosByPeriod(Map<String, Object> params) throws Exception;

    /**
     * Also a boxed Double, so it needs the same null check as getUnRepayAmount before unboxing.
     */
    Double getUnRepayAmountPeriod(Map<String, Object> params) throws Exception;

    /**
     * Returns a BigDecimal, unlike the Double sums above, so the total keeps exact decimal digits.
     * getReceiveAmountSumDtl below takes the same map type and returns entity rows instead of a
     * total.
     */
    BigDecimal getReceiveAmountSum(Map<String, Object> params);

    List<AccPeriodRepayDtlInfo> getReceiveAmountSumDtl(Map<String, Object> params);

    /**
     * 根据期数和还款日查询逾期费用
     * @param map recordTime repayPeriods
     * @return
     * @throws Exception
     */
    Double getOverdueAmountByPeriod(Map<String, Object> map) throws Exception;
}
