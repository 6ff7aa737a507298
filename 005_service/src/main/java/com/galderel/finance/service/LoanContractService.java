/*
 * Extends BaseService over AccountInfo for post-loan work: listing repaying borrows, either all of
 * them or only those not late, from a LoanContactRequest; a batch job that finishes remaining
 * deductions; and counting a user's uncleared orders.
 */
package com.galderel.finance.service;

import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.finance.dto.response.LoanContractResponse;
import com.galderel.finance.entity.AccountInfo;
import com.galderel.framework.service.BaseService;

import java.util.List;

public interface LoanContractService extends BaseService<AccountInfo>{


    /**
     * 贷后消息提醒
     * @param request
     * @return
     */
    List<LoanContractResponse> getRepayIngBorrows(LoanContactRequest request);

    /**
     * 贷后消息提醒
     * @param request
     * @return
     */
    public List<LoanContractResponse> getRepayIngNotLateBorrows(LoanContactRequest request);

    /**
     * 批量处理剩余的扣款
     */
    void batchAutoCompletePreAuth();

    /**
     * 查询用户的在还的订单
     * @param userId
     * @return
     */
    int unClearCount(Long userId);
}
