/*
 * Runs AccountMain on a test queue of four task rows and reads the is_finished flags each task
 * records. The flags show that only valid unfinished tasks run, in order_id order, and that each
 * is marked finished before the next starts. All flags must be reset at the end.
 */
package com.galderel.finance.batch.main;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.finance.batch.framework.JavaTask;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class AccountMainTest extends BatchContext {

    /** Records its name and the finished flags of the queue at that moment. */
    public static class RecordingTask extends JavaTask {
        /**
         * Static so the test can read what each task instance recorded.
         */
        static final List<String> RUNS = new CopyOnWriteArrayList<>();

        @Override
        public void execute() {
            RUNS.add(getTask().getName() + ":" + jdbc().queryForList(
                    "SELECT is_finished FROM galderel_batch_task_sequence WHERE queue_type = 'TESTQ' ORDER BY order_id", String.class));
        }
    }

    @Test
    public void queueRunsValidUnfinishedTasksInOrderMarksThemAndResets() throws Exception {
        String task = RecordingTask.class.getName();
        // Rows go in out of order; b is invalid and c already finished, so only a and d should
        // run.
        jdbc().update("INSERT INTO galderel_batch_task_sequence (name, queue_type, order_id, exec_object, is_valid, is_finished, is_sync) VALUES "
                + "('d', 'TESTQ', 4, ?, 'Y', 'N', 'Y'), ('a', 'TESTQ', 1, ?, 'Y', 'N', 'Y'), "
                + "('b', 'TESTQ', 2, ?, 'N', 'N', 'Y'), ('c', 'TESTQ', 3, ?, 'Y', 'Y', 'Y')", task, task, task, task);

        assertNull(runJob(AccountMain.class, "TESTQ"));

        // Flags are listed in order_id order a, b, c, d: a sees only c finished, and d then sees a
        // marked too.
        assertEquals(Arrays.asList("a:[N, N, Y, N]", "d:[Y, N, Y, N]"), RecordingTask.RUNS);
        // Even c, finished before the run, ends as N.
        assertEquals(Arrays.asList("N", "N", "N", "N"), jdbc().queryForList(
                "SELECT is_finished FROM galderel_batch_task_sequence WHERE queue_type = 'TESTQ' ORDER BY order_id", String.class));
    }
}
