/*
 * Declares batch jobs for post-loan contact: scanning repaying borrows over a span of days,
 * sending text and voice reminders from a LoanContactRequest, and repeated voice calls that report
 * back through a ResponseEntity.
 */
package com.galderel.finance.service;

import com.galderel.finance.dto.request.LoanContactRequest;
import com.galderel.framework.dto.ResponseEntity;

public interface BatchMessageNotifyService {

    /**
     * 扫描还款中标的
     *
     * @param days
     */
    void scanRepayIngBorrows(int days);

    /**
     * 贷后消息短信提醒
     * @param loanContactRequest
     */
    void notifyUsers(LoanContactRequest loanContactRequest);

    /**
     * 语音呼叫
     * @param loanContactRequest
     */
    void voiceNotifyUsers(LoanContactRequest loanContactRequest);
    
    //循环查询，指定逾期日期再进行号码的拨打
    public ResponseEntity voiceNotifyAgainUsers(LoanContactRequest request);

    void testAddThread();
}
