/*
 * Runs two batch jobs of the BatchMessageNotifyService bean. testAddThread is checked against a
 * local HTTP server from StandInServer that records each request. After the pools drain, there
 * must be exactly 1000 POSTs to one path with uid and pwkey 1, carrying 1000 distinct num values
 * whose largest is 999. scanRepayIngBorrows only has to return without throwing.
 */
package com.galderel.finance.service.impl;

import com.galderel.finance.batch.BatchContext;
import static com.galderel.finance.batch.BatchContext.awaitPools;
import static com.galderel.finance.batch.BatchContext.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galderel.finance.service.BatchMessageNotifyService;
import com.galderel.standin.StandInRequest;
import com.galderel.standin.StandInServer;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class BatchMessageNotifyServiceImplTest extends BatchContext {

    /** TestThread posts to the fixed address 127.0.0.1:8086, so the stand-in must listen there. */
    @Test
    public void testAddThreadPostsOneThousandNumberedCallsToPort8086() throws Exception {
        BatchMessageNotifyService service = (BatchMessageNotifyService) bean("batchMessageNotifyServiceImpl");
        StandInServer server = null;
        try {
            // Binding the port throws IOException when something else holds it, and the test then
            // fails with a message naming the cause.
            server = StandInServer.start(8086, new File("../stubs/standin-data.json"));
        } catch (IOException e) {
            fail("port 8086 is taken (" + e + "): TestThread posts to 127.0.0.1:8086, where this test starts its stand-in");
        }
        try {
            service.testAddThread();
            // awaitPools waits for the pool threads, so every post has arrived before the recorded
            // requests are read.
            awaitPools();

            Set<Integer> nums = new TreeSet<>();
            for (StandInRequest r : server.getRequests()) {
                assertEquals("POST /collection/api/1.0.0/test/testAdd 1 1", r.getMethod() + " " + r.getPath() + " " + r.getUid() + " " + r.getPwkey());
                nums.add(Integer.valueOf(r.getParam("num")));
            }
            assertEquals(1000, server.getRequests().size());
            // 1000 requests carrying 1000 distinct numbers means no number was sent twice.
            assertEquals(1000, nums.size());
            assertEquals(999, ((TreeSet<Integer>) nums).last().intValue());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void scanRepayIngBorrowsReadsTheBatchDateAndReturns() {
        ((BatchMessageNotifyService) bean("batchMessageNotifyServiceImpl")).scanRepayIngBorrows(1);
    }
}
