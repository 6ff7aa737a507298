/*
 * Seeds borrows and repay records by SQL and checks getInviteCapital. The method takes a
 * comma-separated string of user ids and returns a status with the sums those users borrowed and
 * repaid.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static org.junit.Assert.assertEquals;

import com.galderel.finance.dto.campaign.EachInviteResultDto;
import com.galderel.finance.service.UsedForCampaignService;
import com.galderel.framework.dto.ResponseEntity;

import org.junit.Test;

public class UsedForCampaignServiceImplTest extends BatchContext {

    /**
     * Formats the status, borrow sum and repay sum; stripTrailingZeros and toPlainString make
     * 1200.00 print as 1200.
     */
    private static String capital(String ids) {
        ResponseEntity rs = bean(UsedForCampaignService.class).getInviteCapital(ids);
        EachInviteResultDto dto = (EachInviteResultDto) rs.getData();
        return rs.getStatus() + " " + dto.getBorrow().stripTrailingZeros().toPlainString() + " " + dto.getRepay().stripTrailingZeros().toPlainString();
    }

    @Test
    public void sumsWhatTheInvitedUsersBorrowedAndRepaidAndFailsOnABadId() {
        // The borrows counted are 14501's 1000 and 14502's 200, giving 1200; 14501's 500 with a
        // NULL loan_time is left out.
        jdbc().update("INSERT INTO galderel_borrow (nid, user_id, amount, loan_time) VALUES "
                + "('IC14-1', 14501, 1000, 1), ('IC14-2', 14501, 500, NULL), ('IC14-3', 14502, 200, 1)");
        // Only the status 1 repayment of 300 is summed; the 50 with status 0 is not.
        jdbc().update("INSERT INTO galderel_user_repay_record (nid, user_id, amount, status) VALUES "
                + "('IC14-1', 14501, 300, 1), ('IC14-1', 14501, 50, 0)");

        assertEquals("1 1200 300", capital("14501,14502"));
        assertEquals("1 1000 300", capital("14503,14501"));  // a user with nothing adds nothing
        // an id that is no number fails the call, with no partial sums
        ResponseEntity bad = bean(UsedForCampaignService.class).getInviteCapital("14501,x,14502");
        assertEquals("0 null", bad.getStatus() + " " + bad.getData());
    }
}
