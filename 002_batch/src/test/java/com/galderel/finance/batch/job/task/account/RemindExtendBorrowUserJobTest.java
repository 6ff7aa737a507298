/*
 * Seeds accounts with extension rows, runs RemindExtendBorrowUserJob and checks which users get a
 * message and the fields it carries. It then lowers galderel.remind.extend.user.limit to 1 and
 * checks that the next run sends one request in all. The limit is written back to 100 in finally.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.BatchContext.standIn;
import static com.galderel.finance.batch.job.task.account.ReminderRows.account;
import static com.galderel.finance.batch.job.task.account.ReminderRows.one;
import static com.galderel.finance.batch.job.task.account.ReminderRows.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galderel.standin.StandInRequest;

import org.junit.Test;

public class RemindExtendBorrowUserJobTest extends BatchContext {

    /**
     * Creates an account with status '1' and 5 days, then an enabled extension of 800 added
     * hoursAgo hours back; user_id is the phone from its sixth character on, e.g. 13906400001
     * gives 400001.
     */
    static void extension(String nid, String phone, int borrowDays, Integer payStatus, Integer eocStatus, long hoursAgo) {
        account(nid, phone, "1", 5, borrowDays);
        jdbc().update("INSERT INTO galderel_extend_borrow (nid, user_id, capital, enabled, pay_status, eoc_account_status, add_time) "
                + "VALUES (?, ?, 800, 1, ?, ?, ?)", nid, Long.parseLong(phone.substring(5)), payStatus, eocStatus,
                System.currentTimeMillis() - hoursAgo * 3600000L);
    }

    @Test
    public void usersGrantedAnExtensionInTheIntervalGetOneMessageUpToTheLimit() throws Exception {
        // H6E-1 and H6E-2 are recent with pay_status 0 or null and expect a message; H6E-3 is 25
        // hours old and H6E-4 has pay_status 1, and expect none.
        extension("H6E-1", "13906400001", 14, 0, 0, 1);
        extension("H6E-2", "13906400002", 14, null, 0, 2);
        extension("H6E-3", "13906400003", 14, 0, 0, 25);
        extension("H6E-4", "13906400004", 14, 1, 0, 1);
        standIn().clearRequests();

        assertNull(runJob(RemindExtendBorrowUserJob.class));

        StandInRequest msg = one("13906400001");
        assertEquals("getQualification_two", msg.getParam("nid"));
        // userId is the user_id extension() derived from the phone.
        assertEquals("400001", msg.getParam("userId"));
        JSONObject fields = ReminderRows.replaceData(msg);
        assertEquals("14", fields.getString("DAYS"));
        // Capital 800 is rendered with two decimals.
        assertEquals("800.00", fields.getString("AMOUNT"));
        assertEquals("14天", fields.getString("KEYWORD2"));
        // KEYWORD3 is the contract end date moved on 14 days, the borrowDays given to extension(),
        // in yyyyMMdd form.
        String end = jdbc().queryForObject("SELECT DATE_FORMAT(contract_end_date + INTERVAL 14 DAY, '%Y%m%d') FROM galderel_account_info WHERE nid = 'H6E-1'", String.class);
        assertEquals(end, fields.getString("KEYWORD3"));
        assertTrue(fields.getString("REMARK").contains("7天后失效"));
        assertEquals(1, sent("13906400002").size());
        assertEquals(0, sent("13906400003").size() + sent("13906400004").size());

        setConfig("galderel_system_cfg", "galderel.remind.extend.user.limit", "1");
        try {
            standIn().clearRequests();
            assertNull(runJob(RemindExtendBorrowUserJob.class));
            // Counts every request, not only those for these phones, so the limit of 1 must cap
            // the whole run.
            assertEquals(1, standIn().getRequests().size());
        } finally {
            setConfig("galderel_system_cfg", "galderel.remind.extend.user.limit", "100");
        }
    }
}
