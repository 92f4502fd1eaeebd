/*
 * Makes daemon threads named from a per-factory counter (the first is xaid-worker-1), each
 * lowering its own priority to background before it runs its task.
 */
package worker;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 模块线程池的线程：按序命名，后台优先级。
 */
public class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(() -> {
            // This runs inside the new thread because setThreadPriority applies to the calling
            // thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "xaid-worker-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
