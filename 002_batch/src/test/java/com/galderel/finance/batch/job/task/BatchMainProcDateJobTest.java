/*
 * Runs the date-switch job once against the batch date row and checks that each of its three dates
 * moves one step. It then writes the old dates back, so that later tests that count days from
 * cur_date see the same batch date.
 */
package com.galderel.finance.batch.job.task;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class BatchMainProcDateJobTest extends BatchContext {

    @Test
    public void switchMovesTheBatchDatesOnADay() throws Exception {
        Map<String, Object> before = jdbc().queryForMap("SELECT cur_date, next_date, last_date FROM galderel_batch_date_info");
        try {
            // runJob gives back the job's exception, so null means the run succeeded.
            assertNull(runJob(BatchMainProcDateJob.class));
            Map<String, Object> after = jdbc().queryForMap("SELECT cur_date, next_date, last_date, "
                    + "next_date - INTERVAL 1 DAY AS expected FROM galderel_batch_date_info");
            assertEquals(before.get("cur_date"), after.get("last_date"));
            assertEquals(before.get("next_date"), after.get("cur_date"));
            // The new next_date less one day equals the old next_date, so next_date moved forward
            // by exactly one day.
            assertEquals(after.get("expected"), before.get("next_date"));
        } finally {
            // This runs in finally, so the dates are restored even when an assertion above fails;
            // the UPDATE has no WHERE, matching the single row that queryForMap requires.
            jdbc().update("UPDATE galderel_batch_date_info SET cur_date = ?, next_date = ?, last_date = ?",
                    before.get("cur_date"), before.get("next_date"), before.get("last_date"));
        }
    }
}
