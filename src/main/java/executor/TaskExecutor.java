/*
 * Runs each Callable on a fixed-size thread pool and posts either its result or any Throwable it
 * throws to the main looper for its ResultCallback. A Builder sets the idle keep-alive (required),
 * the thread count (default: the number of available processors) and the thread factory.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import app.task.ResultCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 模块的统一线程池：在后台执行任务，结果回到主线程交给 ResultCallback。
 */
public class TaskExecutor {
    private final ThreadPoolExecutor pool;
    private final Handler main = new Handler(Looper.getMainLooper());

    private TaskExecutor(Builder b) {
        // The core and maximum sizes are equal and the queue is unbounded, so at most corePoolSize
        // threads run and further tasks wait in the queue.
        pool = new ThreadPoolExecutor(b.corePoolSize, b.corePoolSize, b.keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), b.threadFactory);
        // Lets even core threads exit after keepAliveSeconds of idleness. ThreadPoolExecutor
        // rejects this with IllegalArgumentException when the keep-alive is zero or negative.
        pool.allowCoreThreadTimeOut(true);
    }

    public <T> void submit(final Callable<T> task, final ResultCallback<T> callback) {
        pool.execute(() -> {
            try {
                final T result = task.call();
                main.post(() -> callback.onResult(result));
            } catch (final Throwable t) {
                main.post(() -> callback.onError(t));
            }
        });
    }

    public <T> void execute(Callable<T> task, ResultCallback<T> callback) {
        submit(task, callback);
    }

    public void shutdown() {
        pool.shutdown();
    }

    public static class Builder {
        private final long keepAliveSeconds;
        private int corePoolSize = Runtime.getRuntime().availableProcessors();
        private ThreadFactory threadFactory = Thread::new;

        private Builder(long keepAliveSeconds) {
            this.keepAliveSeconds = keepAliveSeconds;
        }

        /** keepAliveSeconds: 空闲线程保留的秒数。 */
        public static Builder create(long keepAliveSeconds) {
            return new Builder(keepAliveSeconds);
        }

        public Builder corePoolSize(int size) {
            this.corePoolSize = size;
            return this;
        }

        public Builder threadFactory(ThreadFactory factory) {
            this.threadFactory = factory;
            return this;
        }

        public TaskExecutor build() {
            return new TaskExecutor(this);
        }
    }
}
