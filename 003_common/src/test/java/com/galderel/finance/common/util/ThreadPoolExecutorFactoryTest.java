/*
 * Checks that getThreadPoolExecutor returns one shared pool that runs a submitted task. The pool
 * has 50 core threads, a maximum of 2000 and a 300-second keep-alive. The queue's remaining
 * capacity is 300 because no task is waiting.
 */
package com.galderel.finance.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolExecutorFactoryTest {

    @Test
    public void oneSharedPoolRunsTasksWith50CoreThreadsBeforeQueueing300() throws Exception {
        ThreadPoolExecutor pool = ThreadPoolExecutorFactory.getThreadPoolExecutor();
        assertSame(pool, ThreadPoolExecutorFactory.getThreadPoolExecutor());
        assertEquals("done", pool.submit((Callable<String>) () -> "done").get(10, TimeUnit.SECONDS));
        assertEquals("50 2000 300 300", pool.getCorePoolSize() + " " + pool.getMaximumPoolSize() + " "
                + pool.getQueue().remainingCapacity() + " " + pool.getKeepAliveTime(TimeUnit.SECONDS));
    }
}
