/*
 * Runs QueryBaofooDfDealingBillsJob once and checks it sends exactly one GET to the pay system's
 * queryBaofooDfDealingBills path with the finance-batch uid and key.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.standin.StandInRequest;

import java.util.List;

import org.junit.Test;

public class QueryBaofooDfDealingBillsJobTest extends BatchContext {

    @Test
    public void asksThePaySystemAboutPendingBaofooDisbursements() throws Exception {
        // Clearing first keeps requests from earlier tests out of the count of one.
        standIn().clearRequests();
        // A null result means the run raised no exception.
        assertNull(runJob(QueryBaofooDfDealingBillsJob.class));
        List<StandInRequest> sent = requestsTo("/pay/api/1.0.0/bills/queryBaofooDfDealingBills");
        assertEquals(1, sent.size());
        assertEquals("GET", sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
    }
}
