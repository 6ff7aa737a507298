/*
 * Query contract for AccountInfo and related contract views on top of BaseDao. The contract
 * listing appears as three triples: plain, Period and New. Each triple is a BorrowResponse list,
 * an int count and an AmountResponse total that all take one LoanContactRequest, so a single
 * filled request can feed all three. Other methods return LoanContractResponse lists from a
 * LoanContactRequest and refund bills from a GetRefundDfRequest. The rest return counts or
 * summaries keyed by a user id, a parameter map or an entity.
 */
package com.galderel.finance.dao;

import com.galderel.finance.common.dto.response.AmountResponse;
import com.galderel.finance.common.dto.response.UserLoanSummary;
import com.galderel.finance.dto.request.BorrowRequest;
import com.galderel.finance.dto.request.GetRefundDfRequest;
import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.dto.request.UserAccountRequest;
import com.galderel.finance.dto.response.BorrowResponse;
import com.galderel.finance.dto.response.LoanContractResponse;
import com.galderel.finance.dto.response.PushRepayNotifyResponse;
import com.galderel.finance.dto.response.RefundDfResponse;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.finance.entity.ExtendBorrow;
import com.galderel.finance.entity.RefundRecord;
import com.galderel.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public interface AccountInfoDao extends BaseDao<AccountInfo> {

    /**
     * 查询应还账户信息
     *
     * @param params
     * @return
     * @throws Exception
     */
    List<AccountInfo> getAccountInfos(Map<String, Object> params) throws Exception;

    /**
     * 查询逾期账户信息
     *
     * @param params
     * @return
     */
    List<AccountInfo> getOverfueAccountInfos(Map<String, Object> params);

    /**
     * 获取借款合同列表
     *
     * @param request
     * @return
     */
    List<BorrowResponse> getLoanContractList(LoanContactRequest request);

    /**
     * 获取合同总数
     *
     * @param request
     * @return
     */
    int getLoanContractListCount(LoanContactRequest request);


    /**
     * Completes the plain triple with getLoanContractList and getLoanContractListCount. It takes
     * the same LoanContactRequest, so one request object can be passed to all three.
     */
    AmountResponse getLoanContractListAmountTotal(LoanContactRequest request);

    /**
     * 获取用户正在还款的借款列表
     *
     * @return
     */
    public List<LoanContractResponse> getRepayIngBorrows(LoanContactRequest loanContactRequest);

    /**
     * 获取用户正在还款没有逾期的借款列表
     *
     * @return
     */
    public List<LoanContractResponse> getRepayIngNotLateBorrows(LoanContactRequest loanContactRequest);

    /**
     * 计算逾期x天借款的人数
     *
     * @return
     */
    Integer getCountLateGtDaysUsers(Map<String, Object> params);

    /**
     * 获取可申请批量还款的借款列表
     *
     * @param loanContactRequest
     * @return
     */
    public List<LoanContractResponse> getBatchRepayContracts(LoanContactRequest loanContactRequest);

    /**
     * 强制失败的待还款
     *
     * @param loanContactRequest
     * @return
     */
    public List<LoanContractResponse> getForceRepayFailContracts(LoanContactRequest loanContactRequest);

    /**
     * 查询借款展期单
     *
     * @param loanContactRequest
     * @return
     */
    public List<ExtendBorrow> getExtendBorrow(LoanContactRequest loanContactRequest);


    /**
     * 获取可申请当天批量还款的借款列表
     *
     * @param loanContactRequest
     * @return
     */
    public List<LoanContractResponse> getTodayRepayContracts(LoanContactRequest loanContactRequest);

    /**
     * 去某天以前正在还款的借款列表
     *
     * @param loanContactRequest
     * @return
     */
    public List<LoanContractResponse> getRepayContracts(LoanContactRequest loanContactRequest);

    /**
     * 按条件查询待审核状态借款
     *
     * @param borrowRequest
     * @return
     */
    List<BorrowResponse> getWaitRefundList(BorrowRequest borrowRequest);

    /**
     * 按条件查询待审核状态借款总数
     */
    int getWaitRefundListCount(BorrowRequest borrowRequest);

    /**
     * Takes a whole RefundRecord entity rather than a request object. The int it returns is
     * primitive, so the caller always gets a number, never null.
     */
    int refundMoney(RefundRecord refundRecord);

    /**
     * Takes a boxed Long, so null can reach the query, while the primitive int result can never be
     * null.
     */
    int repayingCount(Long userId);

    /**
     * Has the same parameter-map shape as getLoanPhoneCount below. Both return primitive int
     * counts, and their map keys are set by agreement with the mapping, not typed here.
     */
    int getDelinquentPhoneCount(Map<String, Object> params);

    int getLoanPhoneCount(Map<String, Object> params);

    /**
     * The only method here driven by a UserAccountRequest. It returns a single UserLoanSummary
     * rather than a list.
     */
    UserLoanSummary getUserLoanSummary(UserAccountRequest req);

    /**
     * 获取代付内容
     *
     * @param getRefundDfRequest
     * @return
     */
    List<RefundDfResponse> getRefundBills(GetRefundDfRequest getRefundDfRequest);

    /**
     * Count method for getRefundBills. It takes the same GetRefundDfRequest, so one request object
     * can feed both the list and its count.
     */
    int getRefundDfCount(GetRefundDfRequest getRefundDfRequest);

    /**
     * 根据订单编号获取靠拉代付信息
     *
     * @param nids
     * @return
     */
    List<RefundDfResponse> getByNids(List<String> nids);

    /**
     * 根据合同编号更新批次时间
     *
     * @param accountInfo
     * @return
     */
    int setBatchDate(AccountInfo accountInfo);

    /**
     * Looks up a single record by one nid String. getByNids above takes a list of nids but returns
     * RefundDfResponse rows, not AccountInfo.
     */
    AccountInfo getByNid(String nid);
    /**
     * The end date is passed as a String, not a Date, so the caller sets the text format the
     * mapping compares against.
     */
    List<PushRepayNotifyResponse> getRepayNotifyInfo(String contractEndDate);

    /**
     * Period variant of the contract triple. getLoanContractListCountPeriod and
     * getLoanContractListAmountTotalPeriod below take the same LoanContactRequest.
     */
    List<BorrowResponse> getLoanContractListPeriod(LoanContactRequest loanContactRequest);

    int  getLoanContractListCountPeriod(LoanContactRequest loanContactRequest);

    AmountResponse getLoanContractListAmountTotalPeriod(LoanContactRequest loanContactRequest);


    /**
     * New variant of the contract triple. Its count and total below take the same
     * LoanContactRequest.
     */
    List<BorrowResponse> getLoanContractListNew(LoanContactRequest request);

    int  getLoanContractListCountNew(LoanContactRequest request);

    AmountResponse getLoanContractListAmountTotalNew(LoanContactRequest request);
}
