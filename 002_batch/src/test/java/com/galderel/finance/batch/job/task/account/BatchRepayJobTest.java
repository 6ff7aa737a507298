/*
 * Drives BatchRepayJob the way its Quartz trigger would. The test switches the job's seeded
 * galderel_batch_group_detail row to ONUSE and writes a cron to it. It runs conversionPass,
 * triggers the Quartz job keyed by the row id, then polls the row until the run has written a new
 * cron. The tests check the POST to the repay path, and that the new cron fires tomorrow at a new
 * minute and hour within the configured hour bounds. They also check that a further pass puts that
 * cron on the trigger. Before and After hold the fixed order: switch on, fire, then mark DELETED
 * and restore.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.conversionPass;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galderel.standin.StandInRequest;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;

/**
 * The job runs from its own seeded row, switched ONUSE, as its cron trigger would fire it: it
 * rewrites that row's cron.
 */
public class BatchRepayJobTest extends BatchContext {

    private static final String PATH = "/finance/api/1.0.0/repay/batchLateCompleteAuth";
    private static final String CFG = "galderel_system_cfg";
    private static final String UPDATE = "UPDATE galderel_batch_group_detail SET ";

    /**
     * The row's id, cron and status as seeded, read before each test so restoreTheSeededRow can
     * write them back.
     */
    private Map<String, Object> seeded;
    /**
     * The row id as a string, used both as the Quartz job key and as the trigger key.
     */
    private String key;

    @Before
    public void switchTheSeededRowOn() throws Exception {
        seeded = jdbc().queryForMap("SELECT id, cron_expression, status FROM galderel_batch_group_detail WHERE class_name = ?",
                BatchRepayJob.class.getName());
        key = String.valueOf(seeded.get("id"));
        jdbc().update(UPDATE + "status = 'ONUSE' WHERE id = ?", key);
    }

    @After
    public void restoreTheSeededRow() throws Exception {
        // DELETED is written and passed first, so the scheduler sees the row leave before its
        // seeded status and cron return in a separate update.
        jdbc().update(UPDATE + "status = 'DELETED' WHERE id = ?", key);
        conversionPass();
        jdbc().update(UPDATE + "status = ?, cron_expression = ? WHERE id = ?", seeded.get("status"), seeded.get("cron_expression"), key);
    }

    /** Schedules the row with this cron, fires its Quartz job and gives the cron the run wrote. */
    private String fire(String cron) throws Exception {
        // The cron is written and passed before triggerJob, so the job fired for key is the one
        // scheduled from this cron.
        jdbc().update(UPDATE + "cron_expression = ? WHERE id = ?", cron, key);
        conversionPass();
        bean(Scheduler.class).triggerJob(JobKey.jobKey(key));
        // Polls every 20 ms for up to 60000 ms; the run's end is only seen through the row's cron
        // changing, so a run that rewrote the same cron would fail this wait.
        long until = System.currentTimeMillis() + 60000;
        while (cron.equals(cron())) {
            assertTrue("the run wrote no new cron", System.currentTimeMillis() < until);
            Thread.sleep(20);
        }
        return cron();
    }

    private String cron() {
        return jdbc().queryForObject("SELECT cron_expression FROM galderel_batch_group_detail WHERE id = ?", String.class, key);
    }

    /** Minute (group 1) and hour (group 2) of a cron that fires tomorrow. */
    private static Matcher tomorrow(String cron) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Matches seconds 0, a minute, an hour, tomorrow's day of month, any month and '?' for the
        // weekday; on the 14th it matches '0 42 15 15 * ?'. Calendar.add rolls over the month, so
        // on the last day the day field is 1.
        Matcher m = Pattern.compile("0 (\\d+) (\\d+) " + day.get(Calendar.DATE) + " \\* \\?").matcher(cron);
        assertTrue(cron, m.matches());
        return m;
    }

    @Test
    public void postsToFinanceThenMovesItsCronToTomorrowAndIsRescheduled() throws Exception {
        standIn().clearRequests();
        // Fires from 3:07, so the check below can require that the new minute and hour differ from
        // 7 and 3.
        String cron = fire("0 7 3 * * ?");

        List<StandInRequest> sent = requestsTo(PATH);
        assertEquals(1, sent.size());
        assertEquals("POST", sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
        assertEquals(Collections.emptyMap(), sent.get(0).getParams());

        Matcher m = tomorrow(cron);
        int minute = Integer.parseInt(m.group(1));
        int hour = Integer.parseInt(m.group(2));
        // Hours 10..22 are the range this test expects from the seeded batch.repay.job.time.hour
        // bounds; the minute only has to be a valid minute other than 7.
        assertTrue(cron, minute != 7 && minute <= 59 && hour != 3 && hour >= 10 && hour <= 22);

        // Another pass is needed before the trigger carries the cron the run wrote.
        conversionPass();
        assertEquals(cron, ((CronTrigger) bean(Scheduler.class).getTrigger(TriggerKey.triggerKey(key))).getCronExpression());
    }

    @Test
    public void newHourStaysWithinTheConfiguredBoundsAlsoWhenFinanceDoesNotAnswer() throws Exception {
        String min = jdbc().queryForObject("SELECT cfg_value FROM " + CFG + " WHERE cfg_key = 'batch.repay.job.time.hour.min'", String.class);
        String max = jdbc().queryForObject("SELECT cfg_value FROM " + CFG + " WHERE cfg_key = 'batch.repay.job.time.hour.max'", String.class);
        JSONObject data = data();
        // Listing PATH under failPaths in the data document makes the run's finance call fail, yet
        // a new hour must still be chosen.
        data.getJSONArray("failPaths").add(PATH);
        saveData(data);
        try {
            setConfig(CFG, "batch.repay.job.time.hour.min", "20");
            setConfig(CFG, "batch.repay.job.time.hour.max", "21");
            // The new hour must differ from the last, so within 20..21 only one is left.
            assertEquals("21", tomorrow(fire("0 30 20 * * ?")).group(2));
            // Firing from 21 checks the other direction, so both ends of the 20..21 bounds can be
            // chosen.
            assertEquals("20", tomorrow(fire("0 30 21 * * ?")).group(2));
        } finally {
            // resetData removes the failPaths entry, so later tests reach finance again.
            resetData();
            setConfig(CFG, "batch.repay.job.time.hour.min", min);
            setConfig(CFG, "batch.repay.job.time.hour.max", max);
        }
    }
}
