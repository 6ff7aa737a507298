/*
 * Runs BatchProssExtendBorrowsJob through BatchContext and checks the single GET it sends to the
 * finance extend-borrow path. It checks the method, the finance-batch credentials and a limit
 * query parameter taken from configuration. The second test changes three galderel_system_cfg rows
 * in turn: a blank limit, a finance URL pointing at a closed port, then the flag set to 0. It
 * restores the saved values in finally, so later tests see the seeded configuration.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galderel.standin.StandInRequest;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BatchProssExtendBorrowsJobTest extends BatchContext {

    private static final String PATH = "/finance/api/1.0.0/extendBorrow/batchProssExtendBorrows";
    private static final String CFG = "galderel_system_cfg";

    private static String config(String key) {
        // Reads one value straight from the configuration table; queryForObject throws if the key
        // has no row, so every key read here must be seeded.
        return jdbc().queryForObject("SELECT cfg_value FROM " + CFG + " WHERE cfg_key = ?", String.class, key);
    }

    @Test
    public void getsItsFinancePathWithTheCredentialsAndTheLimit() throws Exception {
        standIn().clearRequests();
        // A null result means the run raised nothing; on failure runJob returns the exception,
        // which the dead-URL case below relies on.
        assertNull(runJob(BatchProssExtendBorrowsJob.class));
        List<StandInRequest> sent = requestsTo(PATH);
        assertEquals(1, sent.size());
        assertEquals("GET", sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
        // The expected 100 is the seeded galderel.extend.batch.limit; a blank value drops the
        // parameter altogether, as the next test shows.
        assertEquals(Collections.singletonMap("limit", "100"), sent.get(0).getParams());
    }

    @Test
    public void noLimitWhenBlankFailsWhenFinanceDoesNotAnswerAndRunsOnlyWhenTheFlagIsOne() throws Exception {
        String url = config("galderel.system.finance.url");
        String limit = config("galderel.extend.batch.limit");
        String flag = config("extend.borrow.flag");
        try {
            setConfig(CFG, "galderel.extend.batch.limit", "");
            standIn().clearRequests();
            assertNull(runJob(BatchProssExtendBorrowsJob.class));
            assertEquals(Collections.emptyMap(), requestsTo(PATH).get(0).getParams());

            int closed;
            // Binding port 0 takes a free port from the OS, and closing the socket at once leaves
            // a port nothing listens on, so a connection to it should fail.
            try (ServerSocket socket = new ServerSocket(0)) {
                closed = socket.getLocalPort();
            }
            setConfig(CFG, "galderel.system.finance.url", "http://127.0.0.1:" + closed + "/finance");
            // The IOException sits two causes deep under the exception the run returns.
            assertTrue(runJob(BatchProssExtendBorrowsJob.class).getCause().getCause() instanceof IOException);

            // With the flag off the job ends before it calls, so the dead URL does not fail it.
            setConfig(CFG, "extend.borrow.flag", "0");
            assertNull(runJob(BatchProssExtendBorrowsJob.class));
        } finally {
            // Writes back the values read before the try, even when an assertion failed part way.
            setConfig(CFG, "galderel.system.finance.url", url);
            setConfig(CFG, "galderel.extend.batch.limit", limit);
            setConfig(CFG, "extend.borrow.flag", flag);
        }
    }
}
