/*
 * Seeds withdrawal rows by SQL and reads them back through getWithdrawList, checking filtering by
 * investor, status and plan, newest-first order, and paging.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.common.enums.WithdrawStatus;
import com.galderel.finance.dto.request.TenderAccountWithdrawRequest;
import com.galderel.finance.entity.TenderAccountWithdraw;
import com.galderel.finance.service.TenderAccountWithdrawService;

import org.junit.Test;

public class TenderAccountWithdrawServiceImplTest extends BatchContext {

    /**
     * Renders each withdrawal as user:plan:status:amount, space-separated. intValue drops any
     * fraction of the amount, and trim removes the last space, so an empty list gives an empty
     * string.
     */
    private static String list(TenderAccountWithdrawRequest request) {
        StringBuilder s = new StringBuilder();
        for (TenderAccountWithdraw w : bean(TenderAccountWithdrawService.class).getWithdrawList(request)) {
            s.append(w.getTenderUserId()).append(':').append(w.getPlanCode()).append(':').append(w.getWithdrawStatus().name())
                    .append(':').append(w.getWithdrawAmount().intValue()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void withdrawalsAreFilteredByInvestorStatusAndPlanNewestFirstAndPaged() {
        jdbc().update("INSERT INTO galderel_tender_account_withdraw (tender_user_id, withdraw_amount, withdraw_status, plan_code) VALUES "
                + "(14201, 10, 'PROCESSING', 'W14-P1'), (14201, 20, 'SUCCESS', 'W14-P1'), (14201, 30, 'PROCESSING', 'W14-P2'), "
                + "(14202, 40, 'PROCESSING', 'W14-P1')");
        TenderAccountWithdrawRequest request = new TenderAccountWithdrawRequest();
        request.setTenderUserId(14201L);
        // All three of 14201's rows come back in reverse insert order: 30, 20, 10.
        assertEquals("14201:W14-P2:PROCESSING:30 14201:W14-P1:SUCCESS:20 14201:W14-P1:PROCESSING:10", list(request));
        request.setWithdrawStatus(WithdrawStatus.PROCESSING);
        request.setPageSize(1);
        request.setCurrentPage(2);
        // 14201's PROCESSING rows are 30 and 10; with one row per page, page 2 holds the 10.
        assertEquals("14201:W14-P1:PROCESSING:10", list(request));

        TenderAccountWithdrawRequest byPlan = new TenderAccountWithdrawRequest();
        byPlan.setPlanCode("W14-P1");
        byPlan.setWithdrawStatus(WithdrawStatus.PROCESSING);
        // Without an investor set, the plan and status filter spans users: 14202's 40, inserted
        // later, comes before 14201's 10.
        assertEquals("14202:W14-P1:PROCESSING:40 14201:W14-P1:PROCESSING:10", list(byPlan));
    }
}
