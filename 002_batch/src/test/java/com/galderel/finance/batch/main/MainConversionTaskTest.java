/*
 * Tests the pass that turns galderel_batch_group_detail rows into scheduler jobs. An ONUSE row
 * gets a cron trigger keyed by its id; the trigger is replaced when the cron changes and the job
 * is removed when the row is marked DELETED. A ONCE row runs its job one time under the key ONCE-
 * plus the row id, with batch numbers from galderel_batch_date_info, and the row is then deleted.
 * A later pass does not run it again. A pass that throws on a bad class name leaves a later ONCE
 * row in place until another pass takes it.
 */
package com.galderel.finance.batch.main;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.awaitJob;
import static com.galderel.finance.batch.BatchContext.bean;
import static com.galderel.finance.batch.BatchContext.conversionPass;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.galderel.finance.batch.job.common.EamBaseJob;
import com.galderel.finance.batch.job.task.account.CloseFkJob;
import com.galderel.finance.batch.job.utils.EamCoreUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;

public class MainConversionTaskTest extends BatchContext {

    /** Records the batch context each run sees. */
    public static class CountingJob extends EamBaseJob {
        /**
         * Shared across tests and instances, so each test clears it before counting runs.
         */
        static final List<String> RUNS = new CopyOnWriteArrayList<>();

        @Override
        public void executeJobBiz() {
            // Records the group detail id, the current batch id and the next batch id, separated
            // by '/'.
            RUNS.add(getGroupDetailId() + "/" + getBatchId() + "/" + getNextBatchId());
        }
    }

    @Test
    public void contextResolvesTheNamesTheCodeLooksUp() {
        // The code looks these beans up by these names, so each must resolve in the test context.
        assertNotNull(bean("BorrowDfServiceImpl"));
        assertNotNull(bean("bt.batchService"));
        assertNotNull(bean("localCache"));
    }

    @Test
    public void onuseRowIsScheduledRescheduledOnCronChangeAndDroppedWhenDeleted() throws Exception {
        Scheduler scheduler = bean(Scheduler.class);
        // The cron '0 0 3 1 1 ?' names only 1 January at 03:00, so the trigger exists without
        // running during the test.
        jdbc().update("INSERT INTO galderel_batch_group_detail (detail_name, class_name, cron_expression, status) "
                + "VALUES ('sync', ?, '0 0 3 1 1 ?', 'ONUSE')", CloseFkJob.class.getName());
        // Job and trigger keys are the row id as text.
        String id = String.valueOf(jdbc().queryForObject("SELECT MAX(id) FROM galderel_batch_group_detail", Long.class));

        conversionPass();
        assertEquals("0 0 3 1 1 ?", ((CronTrigger) scheduler.getTrigger(TriggerKey.triggerKey(id))).getCronExpression());

        // Changing the cron and passing again must replace the trigger's expression.
        jdbc().update("UPDATE galderel_batch_group_detail SET cron_expression = '0 30 4 2 1 ?' WHERE id = ?", id);
        conversionPass();
        assertEquals("0 30 4 2 1 ?", ((CronTrigger) scheduler.getTrigger(TriggerKey.triggerKey(id))).getCronExpression());

        jdbc().update("UPDATE galderel_batch_group_detail SET status = 'DELETED' WHERE id = ?", id);
        conversionPass();
        // A DELETED row's job must be gone from the scheduler.
        assertNull(scheduler.getJobDetail(JobKey.jobKey(id)));
    }

    @Test
    public void onceRowRunsItsJobOnceWithTheBatchContext() throws Exception {
        CountingJob.RUNS.clear();
        assertNull(runJob(CountingJob.class));
        java.sql.Date cur = jdbc().queryForObject("SELECT cur_date FROM galderel_batch_date_info", java.sql.Date.class);
        java.sql.Date next = jdbc().queryForObject("SELECT next_date FROM galderel_batch_date_info", java.sql.Date.class);
        String run = CountingJob.RUNS.get(0);
        // Everything after the first '/' must be the batch numbers built from cur_date and
        // next_date.
        assertEquals("/" + EamCoreUtils.generateBatchNO(cur) + "/" + EamCoreUtils.generateBatchNO(next), run.substring(run.indexOf('/')));
        // The group detail id is ONCE- followed by the row id, and that row must be gone after the
        // run.
        String id = run.substring("ONCE-".length(), run.indexOf('/'));
        assertEquals(Integer.valueOf(0), jdbc().queryForObject("SELECT COUNT(*) FROM galderel_batch_group_detail WHERE id = ?", Integer.class, id));

        // A further pass, plus a wait for any job it started, must not run the job again.
        conversionPass();
        Thread.sleep(500);
        assertEquals(1, CountingJob.RUNS.size());
    }

    @Test
    public void onuseRowSwitchedToOnceRunsOnceBesideItsCronTrigger() throws Exception {
        CountingJob.RUNS.clear();
        jdbc().update("INSERT INTO galderel_batch_group_detail (detail_name, class_name, cron_expression, status) "
                + "VALUES ('switched', ?, '0 0 3 1 1 ?', 'ONUSE')", CountingJob.class.getName());
        String id = String.valueOf(jdbc().queryForObject("SELECT MAX(id) FROM galderel_batch_group_detail", Long.class));
        conversionPass();
        // Switching the scheduled row to ONCE must start one extra run under ONCE- plus the id.
        jdbc().update("UPDATE galderel_batch_group_detail SET status = 'ONCE' WHERE id = ?", id);
        try {
            conversionPass();
            assertNull(awaitJob("ONCE-" + id));
            assertEquals(1, CountingJob.RUNS.size());
        } finally {
            // Drops the cron job so it does not stay in the shared scheduler.
            bean(Scheduler.class).deleteJob(JobKey.jobKey(id));
        }
    }

    @Test
    public void onceRowBehindAPassThatStopsStaysUntilItsRunIsTaken() throws Exception {
        CountingJob.RUNS.clear();
        String insert = "INSERT INTO galderel_batch_group_detail (detail_name, class_name, status) VALUES ('once', ?, 'ONCE')";
        // The unknown class row is inserted first and so has the lower id.
        jdbc().update(insert, "com.galderel.finance.batch.job.task.NoSuchJob");
        jdbc().update(insert, CountingJob.class.getName());
        String count = "SELECT COUNT(*) FROM galderel_batch_group_detail WHERE class_name = ?";

        try {
            conversionPass();
            fail("the misspelt class stops the pass");
        } catch (RuntimeException expected) {
        }
        // The pass stopped before taking the CountingJob row, so that row is still there.
        assertEquals(Integer.valueOf(1), jdbc().queryForObject(count, Integer.class, CountingJob.class.getName()));

        jdbc().update("DELETE FROM galderel_batch_group_detail WHERE class_name = 'com.galderel.finance.batch.job.task.NoSuchJob'");
        String id = String.valueOf(jdbc().queryForObject("SELECT id FROM galderel_batch_group_detail WHERE class_name = ?",
                Long.class, CountingJob.class.getName()));
        // After two passes in a row, the job must still have run once and its row be gone, so the
        // second pass starts no duplicate.
        conversionPass();
        conversionPass();
        assertNull(awaitJob("ONCE-" + id));
        // Gives any duplicate run time to show up before counting.
        Thread.sleep(500);
        assertEquals(1, CountingJob.RUNS.size());
        assertEquals(Integer.valueOf(0), jdbc().queryForObject(count, Integer.class, CountingJob.class.getName()));
    }
}
