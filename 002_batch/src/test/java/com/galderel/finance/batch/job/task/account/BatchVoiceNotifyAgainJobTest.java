/*
 * Seeds accounts, repayment periods and voice call records, runs BatchVoiceNotifyAgainJob, and
 * checks who is dialled again. Of four cases, only the account with a failed (status 2) voice call
 * made today, and a period at status '2', gets a second voice call. That call has its amount, name
 * and days filled in, and a new status-0 record with a transaction number is written for it.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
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

public class BatchVoiceNotifyAgainJobTest extends BatchContext {

    private static void call(String nid, String phone, int status, long at) {
        // Inserts a voice record for user 1 with notify_time in epoch milliseconds; status 2 marks
        // the failed call and 0 is what the run records for a placed call.
        jdbc().update("INSERT INTO galderel_notify_user_record (user_id, nid, phone, type, status, notify_time) VALUES (1, ?, ?, 'voice', ?, ?)",
                nid, phone, status, at);
    }

    @Test
    public void todaysFailedCallsAreDialledAgainWhereMoneyIsOwed() throws Exception {
        long now = System.currentTimeMillis();
        // H6A-1 is the only case expected to be redialled: a status-2 call one second ago and a
        // period of 120 at status '2'.
        period(account("H6A-1", "13906300001", "1", 2, 7), 120, "2");
        call("H6A-1", "13906300001", 2, now - 1000);
        // H6A-2 has a later status-0 call after its failed one, and different account arguments.
        period(account("H6A-2", "13906300002", "2", -1, 7), 80, "2");
        call("H6A-2", "13906300002", 2, now - 2000);
        call("H6A-2", "13906300002", 0, now - 1000);
        // H6A-3 differs from H6A-1 only in its period status '1'.
        period(account("H6A-3", "13906300003", "1", 2, 7), 50, "1");
        call("H6A-3", "13906300003", 2, now - 1000);
        period(account("H6A-4", "13906300004", "1", 2, 7), 70, "2");
        // H6A-4's failed call is 86400000 ms, one day, old, so it falls outside today.
        call("H6A-4", "13906300004", 2, now - 86400000L);
        standIn().clearRequests();

        assertNull(runJob(BatchVoiceNotifyAgainJob.class));

        StandInRequest again = one("13906300001");
        assertEquals("repayRemind3", again.getParam("nid"));
        assertEquals("voice", again.getParam("sendType"));
        JSONObject fields = ReminderRows.replaceData(again);
        // The amount 120 reaches the template as '120.0'.
        assertEquals("120.0", fields.getString("AMOUNT"));
        assertEquals("name300001", fields.getString("REALNAME"));
        assertEquals("2", fields.getString("DAYS"));
        assertEquals(0, sent("13906300002").size() + sent("13906300003").size() + sent("13906300004").size());
        // ORDER BY id DESC picks the record the run added after the seeded failed one.
        Map<String, Object> record = jdbc().queryForMap("SELECT * FROM galderel_notify_user_record WHERE nid = 'H6A-1' ORDER BY id DESC LIMIT 1");
        assertEquals(0, record.get("status"));
        assertNotNull(record.get("trans_no"));
        // 300001 rather than the seeded record's 1, so the new row takes its user id from the
        // account side.
        assertEquals(300001L, record.get("user_id"));
    }
}
