/*
 * Checks that SyncCollectionDataJob makes one POST with no params to the collection sync path
 * under the batch's uid and key. A call that fails must still let the job end with a null result.
 */
package com.galderel.finance.batch.job.task.collection;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.data;
import static com.galderel.finance.batch.BatchContext.resetData;
import static com.galderel.finance.batch.BatchContext.runJob;
import static com.galderel.finance.batch.BatchContext.saveData;
import static com.galderel.finance.batch.BatchContext.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.galderel.standin.StandInRequest;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SyncCollectionDataJobTest extends BatchContext {

    private static final String PATH = "/finance/api/1.0.0/collection/syncCollectionData";

    @Test
    public void postsWithTheCredentialsAndOnlyLogsAFailedCall() throws Exception {
        // Clears the captured requests so the count below covers this run only.
        standIn().clearRequests();
        assertNull(runJob(SyncCollectionDataJob.class));
        List<StandInRequest> sent = requestsTo(PATH);
        assertEquals(1, sent.size());
        assertEquals("POST", sent.get(0).getMethod());
        assertEquals("finance-batch", sent.get(0).getUid());
        assertEquals("finance-batch-key", sent.get(0).getPwkey());
        assertEquals(Collections.emptyMap(), sent.get(0).getParams());

        JSONObject data = data();
        // Adding the path to failPaths in the standIn() data makes calls to it fail on the next
        // run.
        data.getJSONArray("failPaths").add(PATH);
        saveData(data);
        try {
            assertNull(runJob(SyncCollectionDataJob.class));
            // The second run still made its call, so two requests to the path are captured in all.
            assertEquals(2, requestsTo(PATH).size());
        } finally {
            // Restores the data so failPaths does not carry over to other tests.
            resetData();
        }
    }
}
