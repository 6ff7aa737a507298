/*
 * Query contract for BorrowRaise records on top of BaseDao. It combines an insert and counts keyed
 * by the entity or an id, list-and-count pairs over BorrowRequest and RaiseRequest, and two
 * lookups that take a Map<String, String>. The Map<String, Object> used by getTodayUsedAmount does
 * not apply to those two.
 */
package com.galderel.finance.dao;

import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.RaiseRequest;
import com.galderel.finance.dto.response.RaiseRepaymentResponse;
import com.galderel.finance.dto.response.RaiseRespone;
import com.galderel.finance.entity.BorrowRaise;
import com.galderel.framework.dao.BaseDao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface BorrowRaiseDao extends BaseDao<BorrowRaise>{
    /**
     * 获取未处理或处理中的悠米放款单
     * @return
     */
    int getUndealRaiseBorrowCount(BorrowRaise borrowRaise);

    /**
     * 添加放款单
     * @param borrowRaise
     * @return
     */
    int addRaise(BorrowRaise borrowRaise);

    /**
     * 查询用户一天是否存在放款记录,存在返回1,否则返回0
     * @param id
     * @return
     */
    int isExists(Long id);

    /**
     * 查询用户当天已使用的金额
     * @param params
     * @return
     */
    BigDecimal getTodayUsedAmount(Map<String, Object> params);

    List<BorrowRaise> getRaiseList(BorrowRequest request);

    int getRaiseListCount(BorrowRequest request);

    /**
     * getShouldRepayAmount and getRepayAmount both map a BorrowRequest to a single RaiseRespone,
     * not a list.
     */
    RaiseRespone getShouldRepayAmount(BorrowRequest request);

    RaiseRespone getRepayAmount(BorrowRequest request);

    /**
     * 查询用户
     * @param raiseRequest
     * @return
     */
    List<RaiseRepaymentResponse> getRaiseRepayPlan(RaiseRequest raiseRequest);

    /**
     * Count method for getRaiseRepayPlan over the same RaiseRequest. It returns a boxed Integer,
     * so it can be null where the int from getRaiseListCount cannot.
     */
    Integer getRaiseRepayPlanCount(RaiseRequest raiseRequest);

    /**
     * Its map holds only String values, so numbers or dates must be passed as text.
     * getQianbabaforQuartz below has the same shape.
     */
    List<BorrowRaise> getYumiforQuartz(Map<String, String> params);

    List<BorrowRaise> getQianbabaforQuartz(Map<String, String> params);
}
