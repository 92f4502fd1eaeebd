/* Stand-in for the Huawei HMS task API (com.huawei.hmf.tasks) in this build. */
package com.huawei.hmf.tasks;

/**
 * An already finished task; it failed when it holds an exception. Listeners added to it are
 * called at once.
 */
public class Task<TResult> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
