/*
 * Query contract for AccPeriodRepayInfo rows on top of BaseDao. It mixes map-driven lookups with
 * typed request objects. A JobRequest drives the push-collection and period-repay lists, a
 * PeriodRequest drives the remaining capital and interest totals, and a primitive long id drives
 * the clear-status checks.
 */
package com.galderel.finance.dao;

import com.galderel.finance.common.dto.request.BorrowPeriodRepay;
import com.galderel.finance.common.dto.request.JobRequest;
import com.galderel.finance.common.dto.request.PushCollectionInfoMsg;
import com.galderel.finance.dto.request.PeriodRequest;
import com.galderel.finance.dto.response.UserLateStastic;
import com.galderel.finance.entity.AccPeriodRepayInfo;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface AccPeriodRepayInfoDao extends BaseDao<AccPeriodRepayInfo>{

    List<AccPeriodRepayInfo> getAccPeriodUnRepayInfos(Map<String, Object> params) throws Exception;

    List<AccPeriodRepayInfo> getAllAccPeriodUnRepayInfos(Map<String, Object> params) throws Exception;

    List<AccPeriodRepayInfo> getAccPeriodRepayInfos(Map<String, Object> params);

    /**
     * 分期是否结清
     *
     * @param id
     * @return 1结清 0 未结清
     * @throws Exception
     */
    int isClear(long id) throws Exception;

    /**
     * 当前期是否还款
     *
     * @param id
     */
    int isCurClear(long id);

    /**
     * Returns a primitive int from a long id, like isClear and isCurClear. Unlike isClear it
     * declares no checked exception.
     */
    int isCurPreDueClear(long id);

    /**
     * Has the same name as the method in AccPeriodRepayDtlInfoDao, but this one returns a
     * BigDecimal, not a boxed Double.
     */
    BigDecimal getUnRepayAmount(Map<String, Object> params) throws Exception;

    /**
     * Takes a boxed Long, so a null userId can reach the query, which the primitive long ids above
     * cannot.
     */
    UserLateStastic getUserLateStastic(Long userId);

    List<PushCollectionInfoMsg> getOnePeriodPushCollectionList(JobRequest jobRequest);

    List<PushCollectionInfoMsg> getPeriodsPushCollectionList(JobRequest jobRequest);

    List<BorrowPeriodRepay> getPeriodsRepay(JobRequest request);

    /**
     * 获取剩余未还本金
     *
     * @param request
     * @return
     */
    BigDecimal getRemainCapital(PeriodRequest request);

    /**
     * 获取剩余未还利息
     *
     * @param request
     * @return
     */
    BigDecimal getRemainInterest(PeriodRequest request);


    /**
     * Takes the same JobRequest as getPeriodsPushCollectionList but returns plain Strings instead
     * of PushCollectionInfoMsg objects.
     */
    List<String> getPeriodsPushCollectionList2(JobRequest jobRequest);
}
