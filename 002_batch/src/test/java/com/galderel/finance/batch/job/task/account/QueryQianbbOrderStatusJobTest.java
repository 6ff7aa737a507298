/*
 * Seeds galderel_borrow_raise rows, runs QueryQianbbOrderStatusJob and checks that it sends one
 * GET per pending row of service code QIANBABA000001, keyed by the row's trans_no, and that each
 * such row then takes the status reported back.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.jdbc;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

public class QueryQianbbOrderStatusJobTest extends BatchContext {

    /**
     * The job sends a row's trans_no as billNo, and the status it gets back is written to the row
     * with that nid.
     */
    private static void insertRaise(String nid, String serviceCode, int status, String transNo) {
        jdbc().update("INSERT INTO galderel_borrow_raise (nid, service_code, status, trans_no) VALUES (?, ?, ?, ?)",
                nid, serviceCode, status, transNo);
    }

    @Test
    public void pendingRaisesTakeTheStatusThePaySystemReports() throws Exception {
        // the stand-in's orderStatus: QBB-SUCCESS-1 is 1, QBB-FAIL-1 is 2, other bills 0 (still pending)
        insertRaise("QB8-S", "QIANBABA000001", 0, "QBB-SUCCESS-1");
        insertRaise("QB8-F", "QIANBABA000001", 0, "QBB-FAIL-1");
        insertRaise("QB8-P", "QIANBABA000001", 0, "QB8-PENDING");
        // QB8-DONE already has status 2 and QB8-OTHER another service code, so neither is queried.
        insertRaise("QB8-DONE", "QIANBABA000001", 2, "QB8-DONE");
        insertRaise("QB8-OTHER", "YUMI000001_1", 0, "QB8-OTHER");
        standIn().clearRequests();

        assertNull(runJob(QueryQianbbOrderStatusJob.class));

        // Requests are matched by billNo, which is the trans_no, not the nid; sorting makes
        // sending order irrelevant.
        assertEquals(Arrays.asList("QB8-PENDING", "QBB-FAIL-1", "QBB-SUCCESS-1"), standIn().getRequests().stream()
                .filter(r -> r.getPath().equals("/pay/api/1.0.0/qianbaba/orderQuery") && r.getMethod().equals("GET"))
                .map(r -> r.getParam("billNo")).sorted().collect(Collectors.toList()));
        // QB8-S becomes 1 and QB8-F 2 from the reported statuses, QB8-P stays 0 on a pending
        // report, and the two skipped rows keep their values.
        assertEquals(Arrays.asList("QB8-DONE:2", "QB8-F:2", "QB8-OTHER:0", "QB8-P:0", "QB8-S:1"), jdbc().queryForList(
                "SELECT CONCAT(nid, ':', status) FROM galderel_borrow_raise WHERE nid LIKE 'QB8-%' ORDER BY nid", String.class));
    }
}
