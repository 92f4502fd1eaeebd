/*
 * Wraps one process-wide cached thread pool: idle threads are reused, new ones are created on
 * demand, and this class never shuts the pool down.
 */
package com.meldavik.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共用的后台线程池。
 */
public final class ExecutorServiceUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ExecutorServiceUtils() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
