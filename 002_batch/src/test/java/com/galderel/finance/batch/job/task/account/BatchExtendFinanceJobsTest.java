/*
 * Each test clears the standIn requests, runs one job and checks the single request recorded on
 * its path. It then adds the path to failPaths in the standIn data and expects the next run to
 * return an exception. resetData in finally keeps that failure from reaching other tests.
 */
package com.galderel.finance.batch.job.task.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galderel.finance.batch.BatchContext;
import com.galderel.standin.StandInRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobExecutionException;

/**
 * The extension jobs that only call their path of the finance API: one request with the
 * credentials and no parameters; a failed call fails the run.
 */
public class BatchExtendFinanceJobsTest extends BatchContext {

    /**
     * Only the first path repeats its job's class name; the other two differ from it.
     */
    private static final String FINANCE = "/finance/api/1.0.0/extendBorrow/";

    @Test
    public void capitalBgRepayGetsItsPath() throws Exception {
        callsAndFailsWithItsPath(BatchExtendCapitalBgRepayJob.class, "GET", FINANCE + "batchExtendCapitalBgRepayJob");
    }

    @Test
    public void prossExtendBorrowNewsGetsItsPath() throws Exception {
        callsAndFailsWithItsPath(BatchProssExtendBorrowNewsJob.class, "GET", FINANCE + "batchProssExtendBorrowNews");
    }

    @Test
    public void queryExtendYucaiBillsPostsItsPath() throws Exception {
        callsAndFailsWithItsPath(BatchQueryExtendYucaiBillsJob.class, "POST", FINANCE + "batchQueryServiceFeeDfStatus");
    }

    private static void callsAndFailsWithItsPath(Class<? extends Job> job, String method, String path) throws Exception {
        // Cleared first so the count of 1 covers only this run.
        standIn().clearRequests();
        assertNull(runJob(job));
        List<StandInRequest> sent = requestsTo(path);
        assertEquals(1, sent.size());
        assertEquals(method, sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
        // The only identification sent is the uid and key checked above; the request carries no
        // parameters.
        assertEquals(Collections.emptyMap(), sent.get(0).getParams());

        JSONObject data = data();
        data.getJSONArray("failPaths").add(path);
        saveData(data);
        try {
            JobExecutionException failure = runJob(job);
            // The IOException sits two causes down inside the returned JobExecutionException.
            assertTrue(failure.getCause().getCause() instanceof IOException);
        } finally {
            resetData();
        }
    }
}
