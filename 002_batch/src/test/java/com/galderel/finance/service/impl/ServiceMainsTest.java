/*
 * Runs two service classes' main methods through runMain and checks the text each returns: a day
 * count since a fixed date, and a random draw.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.job.task.account.AccountJobMainsTest.runMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;

/** The services' own main methods, as a developer runs them. */
public class ServiceMainsTest extends BatchContext {

    @Test
    public void batchMessageNotifyPrintsTheDaysSinceItsFixedDateAndLoanContractADrawFrom9To22() throws Exception {
        // Computed here the same way, so the expected count matches on whatever day the test runs.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2017, 3, 12), LocalDate.now());
        assertEquals(String.valueOf(days), runMain(BatchMessageNotifyServiceImpl.class.getMethod("main", String[].class)));
        // Fifty draws give a value outside 9 to 22 many chances to show up; the draw itself
        // becomes the failure message.
        for (int i = 0; i < 50; i++) {
            int draw = Integer.parseInt(runMain(LoanContractServiceImpl.class.getMethod("main", String[].class)));
            assertTrue(String.valueOf(draw), draw >= 9 && draw <= 22);
        }
    }
}
