/*
 * Seeds galderel_borrow_df rows under the BEIMI service code, runs QueryBmqbDfOrderStatusJob and
 * reads back its requests to the bmqb bills path as sorted strings. The first test checks that
 * only status-0 rows of that code are sent, each as a GET with sendMq 1 and the finance-batch
 * credentials. The second repeats the run with page sizes 2 and 5 from bmqb.df.num and checks
 * every bill is sent exactly once.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.setConfig;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class QueryBmqbDfOrderStatusJobTest extends BatchContext {

    private static final String BEIMI = "BEIMIQIANBAO000001";

    /**
     * Inserts a disbursement added now, with nid 'N-' plus the bill number; add_time is in epoch
     * milliseconds from MySQL's UNIX_TIMESTAMP().
     */
    private static void insertDf(String billNo, String serviceCode, int status) {
        jdbc().update("INSERT INTO galderel_borrow_df (nid, bill_no, service_code, status, add_time) "
                + "VALUES (?, ?, ?, ?, UNIX_TIMESTAMP() * 1000)", "N-" + billNo, billNo, serviceCode, status);
    }

    /** The Beimi bills sent, in bill order, each with its sendMq flag and headers. */
    private static List<String> sent() {
        // Sorting makes the list independent of sending order; each entry reads 'method bill
        // sendMq uid/pwkey', e.g. 'GET BM8-1 1 finance-batch/finance-batch-key'.
        return standIn().getRequests().stream().filter(r -> r.getPath().equals("/pay/api/1.0.0/bmqb/bills"))
                .map(r -> r.getMethod() + " " + r.getParam("billNo") + " " + r.getParam("sendMq") + " " + r.getUid() + "/" + r.getPwkey())
                .sorted().collect(Collectors.toList());
    }

    @Test
    public void sendsEachWaitingBeimiDisbursementToThePaySystem() throws Exception {
        // Clears rows of this code left by other tests, so only the rows inserted here can be
        // sent.
        jdbc().update("DELETE FROM galderel_borrow_df WHERE service_code = ?", BEIMI);
        insertDf("BM8-1", BEIMI, 0);
        insertDf("BM8-2", BEIMI, 0);
        // BM8-SENT has status 1 and BM8-OTHER another service code, so neither may appear.
        insertDf("BM8-SENT", BEIMI, 1);
        insertDf("BM8-OTHER", "WECASH000001", 0);
        standIn().clearRequests();

        assertNull(runJob(QueryBmqbDfOrderStatusJob.class));

        assertEquals(Arrays.asList("GET BM8-1 1 finance-batch/finance-batch-key", "GET BM8-2 1 finance-batch/finance-batch-key"), sent());
    }

    @Test
    public void everyBillIsSentOnceWhateverThePageSize() throws Exception {
        jdbc().update("DELETE FROM galderel_borrow_df WHERE service_code = ?", BEIMI);
        for (int i = 1; i <= 5; i++) {
            insertDf("BMP8-" + i, BEIMI, 0);
        }
        List<String> expected = Arrays.asList("BMP8-1", "BMP8-2", "BMP8-3", "BMP8-4", "BMP8-5");
        try {
            // 2 leaves a short last page, 5 fills one page exactly
            for (String size : new String[] {"2", "5"}) {
                // With 2 the five bills come in pages of 2, 2 and 1; a duplicate or a gap shows as
                // a list other than BMP8-1..5, and the message names the page size.
                setConfig("galderel_system_cfg", "bmqb.df.num", size);
                standIn().clearRequests();
                assertNull(runJob(QueryBmqbDfOrderStatusJob.class));
                assertEquals(size, expected, sent().stream().map(s -> s.split(" ")[1]).collect(Collectors.toList()));
            }
        } finally {
            // Writes back 10, the value later tests are expected to find.
            setConfig("galderel_system_cfg", "bmqb.df.num", "10");
        }
    }
}
