/*
 * Runs the repayment message job over accounts of several statuses and due dates. Per phone
 * number, it checks which template the request to the standIn service names and the replaceData
 * fields sent with it, then the log row the run writes. The second test turns one template's
 * wechat switch off in the third-service config, expects empty replaceData and sets the switch
 * back in finally.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.BatchContext.standIn;
import static com.galderel.finance.batch.job.task.account.ReminderRows.account;
import static com.galderel.finance.batch.job.task.account.ReminderRows.replaceData;
import static com.galderel.finance.batch.job.task.account.ReminderRows.one;
import static com.galderel.finance.batch.job.task.account.ReminderRows.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galderel.common.util.DateUtils;
import com.galderel.standin.StandInRequest;

import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class BatchMessageNotifyJobTest extends BatchContext {

    @Test
    public void templateFollowsStatusAndDaysToDueDateAndTheRunIsLogged() throws Exception {
        // Status 1 due in 1 and 0 days and status 2 late by 1 and 10 days get messages; due in 2,
        // late by 2 and status 3 get none.
        account("H6M-1", "13906100001", "1", 1, 7);
        account("H6M-2", "13906100002", "1", 0, 7);
        account("H6M-3", "13906100003", "1", 2, 7);
        account("H6M-4", "13906100004", "2", -1, 7);
        account("H6M-5", "13906100005", "2", -10, 7);
        account("H6M-6", "13906100006", "2", -2, 7);
        account("H6M-7", "13906100007", "3", 0, 7);
        standIn().clearRequests();

        assertNull(runJob(BatchMessageNotifyJob.class));

        StandInRequest tomorrow = one("13906100001");
        assertEquals("repayRemind1", tomorrow.getParam("nid"));
        assertEquals("100001", tomorrow.getParam("userId"));
        JSONObject wechat = replaceData(tomorrow);
        // The first line names tomorrow and the card tail 0001; the text itself is the failure
        // message.
        assertTrue(wechat.getString("FIRST"), wechat.getString("FIRST").contains("明天") && wechat.getString("FIRST").contains("尾号0001"));
        assertEquals("1000.00元", wechat.getString("KEYWORD1"));
        // MySQL formats the due date the same way as the message, so the strings compare directly.
        String due = jdbc().queryForObject("SELECT DATE_FORMAT(next_repay_date, '%Y年%m月%d日') FROM galderel_account_info WHERE nid = 'H6M-1'", String.class);
        assertEquals(due, wechat.getString("KEYWORD2"));
        assertEquals("0001", wechat.getString("CARDNO"));
        StandInRequest today = one("13906100002");
        assertEquals("repayRemind2", today.getParam("nid"));
        assertTrue(replaceData(today).getString("FIRST").contains("今天"));
        assertEquals("repayLateA", one("13906100004").getParam("nid"));
        // For the first late template, replaceData holds only DAYS, compared as the exact JSON
        // text.
        assertEquals("{\"DAYS\":\"1\"}", one("13906100004").getParam("replaceData"));
        assertEquals("repayLateB", one("13906100005").getParam("nid"));
        assertEquals("10", replaceData(one("13906100005")).getString("DAYS"));
        // None of the three remaining accounts got any request.
        assertEquals(0, sent("13906100003").size() + sent("13906100006").size() + sent("13906100007").size());

        // The newest log row is taken as this run's.
        Map<String, Object> log = jdbc().queryForMap("SELECT * FROM galderel_message_notify_log ORDER BY id DESC LIMIT 1");
        assertEquals("repayRemind", log.get("type"));
        // send_date is today's system date, not the batch date.
        assertEquals(DateUtils.convert(new Date(), "yyyy-MM-dd"), log.get("send_date"));
        // The count matches all requests recorded since clearRequests, so every message of this
        // run is counted.
        assertEquals((long) standIn().getRequests().size(), ((Number) log.get("count")).longValue());
        // Begin and end times come back as Long values.
        assertTrue((Long) log.get("end_time") >= (Long) log.get("begin_time"));
    }

    @Test
    public void wechatFieldsOnlyWhenTheirSwitchIsOn() throws Exception {
        account("H6M-11", "13906100011", "1", 1, 7);
        // The switch is off before the run, so the template goes out without fields.
        setConfig("galderel_third_service_cfg", "wechat.replaceData.repayRemind1.isOpen", "0");
        try {
            standIn().clearRequests();
            assertNull(runJob(BatchMessageNotifyJob.class));
            assertEquals("repayRemind1", one("13906100011").getParam("nid"));
            assertEquals("{}", one("13906100011").getParam("replaceData"));
        } finally {
            // Put back to 1 even if an assertion fails.
            setConfig("galderel_third_service_cfg", "wechat.replaceData.repayRemind1.isOpen", "1");
        }
    }
}
