/*
 * Query contract for Borrow records on top of BaseDao. Many methods take a BorrowRequest or a
 * RaiseRequest, and several list queries have a count query over the same request type.
 * assignNids2Tender writes a list of nids against a tender id. Other methods key on a nid, a user
 * id, a parameter map, a RepayNotifyMsg, a PeriodRequest or an int, and two take no argument.
 */
package com.galderel.finance.dao;

import com.galderel.finance.common.dto.request.RepayNotifyMsg;
import com.galderel.finance.common.dto.response.PeriodRepayDto;
import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.PeriodRequest;
import com.galderel.finance.dto.request.RaiseRequest;
import com.galderel.finance.dto.response.BorrowQueryResponse;
import com.galderel.finance.dto.response.BorrowResponse;
import com.galderel.finance.dto.response.FailOpenAccount;
import com.galderel.finance.dto.response.GetBillInfoResponse;
import com.galderel.finance.entity.Borrow;
import com.galderel.finance.entity.UserRepayRecord;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public interface BorrowDao extends BaseDao<Borrow> {
    /**
     * 获取借款单列表
     *
     * @param borrowRequest
     * @return
     */
    List<Borrow> getBorrowsList(BorrowRequest borrowRequest);

    /**
     * 获取借款单总数
     *
     * @param borrowRequest
     * @return
     */
    int getBorrowsListCount(BorrowRequest borrowRequest);

    /**
     * 为各种出资机构分配需要出款的石榴借款单
     *
     * @return
     */
    int assignNids2Tender(List<String> nids, Long tenderId);

    /**
     * 查询安石榴需要资金的借款单
     *
     * @return
     */
    List<Borrow> getTenderNids(Map<String, Object> params);

    /**
     * 查询需要放款的悠米借款单
     *
     * @return
     */
    List<Borrow> getRaiseNids(Map<String, Object> params);

    /**
     * 获取放款提交信息时查询借款单信息
     *
     * @return
     */
    BorrowResponse getBorrowInfo(BorrowRequest borrowRequest);

    /**
     * 查询还在处理中的单子
     *
     * @param borrowRequest
     * @return
     */
    int getDealingBorrows(BorrowRequest borrowRequest);

    /**
     * Takes a list of nid Strings and returns Borrow rows, so one call covers many nids instead of
     * one call per nid.
     */
    List<Borrow> getBorrows(List<String> nids);

    /**
     * Takes no arguments, so the selection is fixed in the mapping rather than chosen by the
     * caller.
     */
    List<Borrow> getWaitingDfBorrows();

    int getRepaySuccessCount(Long userId);

    String getAutoDfChannel(String nid);

    /**
     * Takes no arguments, like getWaitingDfBorrows. Unlike getAutoDfChannel it needs no nid, and
     * it returns a single String.
     */
    String getUnsecuredAutoDfChannel();

    BorrowResponse getProtocolData(String nid);

    List<Borrow> getCanRaiseList(BorrowRequest borrowRequest);

    /**
     * Takes a RaiseRequest where getCanRaiseList takes a BorrowRequest. The Yumi and Qianbaba
     * batch variants share this RaiseRequest signature, and only getCanRaiseList has a count
     * method.
     */
    List<Borrow> getCanRaiseListForBatch(RaiseRequest request);

    List<Borrow> getCanRaiseListForYumiBatch(RaiseRequest request);

    int getCanRaiseListCount(BorrowRequest borrowRequest);

    int unClearCount(Long userId);

    GetBillInfoResponse getBillInfo(String nid);

    List<Borrow> getCanRaiseListForQianbabaBatch(RaiseRequest request);

    /**
     * The only method here whose map is typed Map<Object, Object>. Keys of any type compile, so
     * the caller must supply exactly the keys the mapping reads. It returns one Borrow, not a
     * list.
     */
    Borrow queryBillsByStatus(Map<Object, Object> param);

    List<BorrowQueryResponse> getBorrowsRepayList(BorrowRequest borrowRequest);

    int getBorrowsRepayListCount(BorrowRequest borrowRequest);


    List<FailOpenAccount> getFailOpenAccountBorrows(BorrowRequest borrowRequest);

    /**
     * Takes the same BorrowRequest as getFailOpenAccountBorrows but returns a boxed Integer,
     * unlike the primitive int counts elsewhere here. Callers that unbox it need a null check.
     */
    Integer getFailOpenAccountBorrowsCount(BorrowRequest borrowRequest);

    /**
     * getLastNotZeroRepayRecord:获取最新一条非0元还款记录
     *
     * @param borrowRequest 入参
     * @return
     */
    UserRepayRecord getLastNotZeroRepayRecord(BorrowRequest borrowRequest);

    /**
     * This method and getRepayDetail both take a RepayNotifyMsg and return PeriodRepayDto lists,
     * so one message can drive both lookups.
     */
    List<PeriodRepayDto> getFreeDetail(RepayNotifyMsg repayNotifyMsg);

    List<PeriodRepayDto> getRepayDetail(RepayNotifyMsg repayNotifyMsg);

    /**
     * Returns a boxed Integer, so the type allows null as well as a status number.
     */
    Integer getPeriodRepayStatus(PeriodRequest request);

    /**
     * Takes a primitive int recordType, so a value is always supplied. It returns plain Strings
     * rather than entities.
     */
    List<String> getPaySucPhones(int recordType);

    /**
     * Has the same Map<String, Object> shape as getTenderNids and getRaiseNids and also returns
     * Borrow rows.
     */
    List<Borrow> getNotOpenTenderNids(Map<String, Object> params);
}
