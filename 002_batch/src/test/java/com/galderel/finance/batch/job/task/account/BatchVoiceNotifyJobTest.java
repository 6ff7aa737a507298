/*
 * Checks BatchVoiceNotifyJob's first reminder calls. The first test seeds a call target and a
 * number listed in the data document's failPhones, runs the job with taskIds and failPhones set,
 * then checks the request fields and the galderel_notify_user_record rows. One row is a success
 * with the task id as trans_no, the other a failure with status 2 and no trans_no. The second test
 * sweeps term and day pairs to show which accounts are called and which are skipped.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.standIn;
import static com.galderel.finance.batch.job.task.account.ReminderRows.account;
import static com.galderel.finance.batch.job.task.account.ReminderRows.one;
import static com.galderel.finance.batch.job.task.account.ReminderRows.period;
import static com.galderel.finance.batch.job.task.account.ReminderRows.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.galderel.standin.StandInRequest;

import java.util.Map;

import org.junit.Test;

public class BatchVoiceNotifyJobTest extends BatchContext {

    @Test
    public void callsAreRecordedWithTheTaskIdOrAsFailed() throws Exception {
        // Three periods of 300.5, 200 and 999 with statuses '2', '3' and '1'; the expected AMOUNT
        // 500.5 is 300.5 + 200, so the '1' period is left out of the sum.
        period(account("H6V-1", "13906200001", "1", 2, 7), 300.5, "2", 200, "3", 999, "1");
        // H6V-2 has no period seeded and is the phone the data document marks as failing.
        account("H6V-2", "13906200002", "1", 3, 30);
        JSONObject data = data();
        // taskIds maps a phone to the id its call reports and failPhones lists phones whose call
        // fails, so one run produces both outcomes.
        data.getJSONObject("message").getJSONObject("taskIds").put("13906200001", "H6-TASK-1");
        data.getJSONObject("message").getJSONArray("failPhones").add("13906200002");
        saveData(data);
        try {
            standIn().clearRequests();
            assertNull(runJob(BatchVoiceNotifyJob.class));
        } finally {
            // Restored in finally so the message settings do not leak into other tests, even if
            // the run failed.
            resetData();
        }

        StandInRequest call = one("13906200001");
        assertEquals("repayRemind3", call.getParam("nid"));
        assertEquals("voice", call.getParam("sendType"));
        JSONObject fields = ReminderRows.replaceData(call);
        assertEquals("500.5", fields.getString("AMOUNT"));
        // MONTH and DAY are compared with DATE_FORMAT's two-digit month and day of
        // next_repay_date, e.g. '03-09' splits into '03' and '09'.
        String[] due = jdbc().queryForObject("SELECT DATE_FORMAT(next_repay_date, '%m-%d') FROM galderel_account_info WHERE nid = 'H6V-1'", String.class).split("-");
        assertEquals(due[0], fields.getString("MONTH"));
        assertEquals(due[1], fields.getString("DAY"));
        // The expected name is built from the last six digits of the phone.
        assertEquals("name200001", fields.getString("REALNAME"));
        assertEquals("2", fields.getString("DAYS"));

        Map<String, Object> ok = jdbc().queryForMap("SELECT * FROM galderel_notify_user_record WHERE nid = 'H6V-1'");
        assertEquals("voice", ok.get("type"));
        assertEquals(0, ok.get("status"));
        assertEquals("H6-TASK-1", ok.get("trans_no"));
        assertEquals(200001L, ok.get("user_id"));
        assertEquals("13906200001", ok.get("phone"));
        assertNotNull(ok.get("bill_no"));
        assertNotNull(ok.get("notify_time"));
        // The failed call still writes a row, with status 2 and no trans_no.
        Map<String, Object> failed = jdbc().queryForMap("SELECT * FROM galderel_notify_user_record WHERE nid = 'H6V-2'");
        assertEquals(2, failed.get("status"));
        assertNull(failed.get("trans_no"));
    }

    @Test
    public void onlyTheTermAndDayPairsAreCalled() throws Exception {
        // Each pair is {term, days}, passed to account() in reverse order as days then term; 2
        // days on 7 and 14 day terms and 3 days on 21 and 30 day terms are the ones expected to be
        // called.
        int[][] called = {{7, 2}, {14, 2}, {21, 3}, {30, 3}};
        // Each term paired with the other day count, plus 1 day on a 7-day term, must produce no
        // call.
        int[][] notCalled = {{7, 3}, {14, 3}, {21, 2}, {30, 2}, {7, 1}};
        for (int i = 0; i < called.length; i++) {
            // The phone ends in the index, so the loops below can find each account's request
            // again.
            account("H6V-C" + i, "1390621000" + i, "1", called[i][1], called[i][0]);
        }
        for (int i = 0; i < notCalled.length; i++) {
            account("H6V-N" + i, "1390622000" + i, "1", notCalled[i][1], notCalled[i][0]);
        }
        // H6V-L has a called pair, 2 days on a 7-day term, but status '2' instead of '1', so that
        // argument alone keeps it from being called.
        account("H6V-L", "13906230000", "2", 2, 7);
        standIn().clearRequests();

        assertNull(runJob(BatchVoiceNotifyJob.class));

        for (int i = 0; i < called.length; i++) {
            // one() fetches the request for that phone, and its DAYS field must echo the pair's
            // days.
            assertEquals(String.valueOf(called[i][1]), ReminderRows.replaceData(one("1390621000" + i)).getString("DAYS"));
        }
        for (int i = 0; i < notCalled.length; i++) {
            assertEquals(0, sent("1390622000" + i).size());
        }
        assertEquals(0, sent("13906230000").size());
    }
}
