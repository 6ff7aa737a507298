/*
 * Checks that RemindExtendOpenAccountJob sends one openDepositAccount message per qualifying
 * extension loan and sets open_account_remind = 1 on the row it reminded. Because of that flag, a
 * second run sends nothing. The five loans differ only in the numeric arguments given to
 * extension, and H6O-6 gets a second, later row.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.standIn;
import static com.galderel.finance.batch.job.task.account.RemindExtendBorrowUserJobTest.extension;
import static com.galderel.finance.batch.job.task.account.ReminderRows.one;
import static com.galderel.finance.batch.job.task.account.ReminderRows.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class RemindExtendOpenAccountJobTest extends BatchContext {

    @Test
    public void paidUsersWithoutAnAccountAreAskedOnceToOpenOne() throws Exception {
        extension("H6O-1", "13906500001", 7, 1, 0, 4);
        extension("H6O-2", "13906500002", 7, 1, 2, 4);
        extension("H6O-3", "13906500003", 7, 1, 0, 1);
        extension("H6O-4", "13906500004", 7, 1, 1, 4);
        extension("H6O-5", "13906500005", 7, 0, 0, 4);
        // a loan with two qualifying extension rows: the code flags its latest
        extension("H6O-6", "13906500006", 7, 1, 0, 5);
        // Inserted after the extension call, this row gets the higher id, so it sorts last for
        // H6O-6 in the final query and is the one expected to carry the flag.
        jdbc().update("INSERT INTO galderel_extend_borrow (nid, user_id, enabled, pay_status, eoc_account_status, add_time) "
                + "VALUES ('H6O-6', 500006, 1, 1, 0, ?)", System.currentTimeMillis() - 4 * 3600000L);
        // Empties the recorded requests so sent() and one() count only the messages of the job run
        // below.
        standIn().clearRequests();

        assertNull(runJob(RemindExtendOpenAccountJob.class));

        // one() also fails unless exactly one message reached the phone; the userId param carries
        // user_id 500001 of that loan.
        assertEquals("openDepositAccount", one("13906500001").getParam("nid"));
        assertEquals("500001", one("13906500001").getParam("userId"));
        assertEquals(1, sent("13906500002").size());
        assertEquals(1, sent("13906500006").size());
        assertEquals(0, sent("13906500003").size() + sent("13906500004").size() + sent("13906500005").size());
        // Rows come back ordered by nid then id: H6O-1 to H6O-5, then H6O-6's older row (null) and
        // its newer row (1).
        assertEquals(Arrays.asList(1, 1, null, null, null, null, 1), jdbc().queryForList(
                "SELECT open_account_remind FROM galderel_extend_borrow WHERE nid LIKE 'H6O-%' ORDER BY nid, id", Integer.class));

        // The second run must skip every row flagged above, so none of the three reminded phones
        // gets another message.
        standIn().clearRequests();
        assertNull(runJob(RemindExtendOpenAccountJob.class));
        assertEquals(0, sent("13906500001").size() + sent("13906500002").size() + sent("13906500006").size());
    }
}
