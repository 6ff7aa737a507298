package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galderel.standin.StandInRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.quartz.JobExecutionException;

public class BatchExtendCapitalBgRepayJobTest extends BatchContext {

    private static final String PATH = "/finance/api/1.0.0/extendBorrow/batchExtendCapitalBgRepayJob";

    @Test
    public void getsItsFinancePathWithTheCredentialsAndFailsWhenItFails() throws Exception {
        standIn().clearRequests();
        assertNull(runJob(BatchExtendCapitalBgRepayJob.class));
        List<StandInRequest> sent = standIn().getRequests().stream().filter(r -> r.getPath().equals(PATH))
                .collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals("GET", sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
        assertEquals(Collections.emptyMap(), sent.get(0).getParams());

        JSONObject data = data();
        data.getJSONArray("failPaths").add(PATH);
        saveData(data);
        try {
            JobExecutionException failure = runJob(BatchExtendCapitalBgRepayJob.class);
            assertTrue(failure.getCause().getCause() instanceof IOException);
        } finally {
            resetData();
        }
    }
}
