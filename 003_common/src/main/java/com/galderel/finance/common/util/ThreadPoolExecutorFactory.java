/*
 * Gives every caller one shared thread pool, built lazily on the first request through a holder
 * class.
 */
package com.galderel.finance.common.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @desc: 获取线程池的工厂类
 */


public class ThreadPoolExecutorFactory {


    private ThreadPoolExecutorFactory() {
    }

    /**
     * The JVM initialises this class once, on the first getThreadPoolExecutor call, so the pool is
     * created exactly once without locking.
     */
    private static class ExcutorHolder {
        private static int corePoolSize = 50; // 核心线程数量
        private static int maximumPoolSize = 2000; //线程总量
        private static TimeUnit timeUnit = TimeUnit.SECONDS; //timeunit
        private static long keepAliveTime = 300;//存活时间

        /**
         * Up to 50 tasks get their own threads. After that, tasks queue up to 300, then extra
         * threads start up to 2000 in total. Submissions beyond that are rejected by the default
         * policy. Idle threads above the core count stop after 300 seconds.
         */
        static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                ExcutorHolder.corePoolSize, ExcutorHolder.maximumPoolSize, ExcutorHolder.keepAliveTime,
                ExcutorHolder.timeUnit, new ArrayBlockingQueue<Runnable>(300));
    }

    public static ThreadPoolExecutor getThreadPoolExecutor() {
        // All callers share this pool, so shutting it down stops it for every caller.
        return ExcutorHolder.threadPool;
    }
}
