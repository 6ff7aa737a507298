package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galderel.standin.StandInRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class QueryBaofooDfDealingBillsJobTest extends BatchContext {

    @Test
    public void asksThePaySystemAboutPendingBaofooDisbursements() throws Exception {
        standIn().clearRequests();
        assertNull(runJob(QueryBaofooDfDealingBillsJob.class));
        List<StandInRequest> sent = standIn().getRequests().stream()
                .filter(r -> r.getPath().equals("/pay/api/1.0.0/bills/queryBaofooDfDealingBills")).collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals("GET", sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
    }
}
