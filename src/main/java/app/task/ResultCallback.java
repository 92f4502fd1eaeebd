/*
 * Only onError is abstract, so a lambda can implement this interface; the default onResult
 * forwards to onSuccess, which does nothing.
 */
package app.task;

/**
 * 后台任务的结果回调，在主线程调用。onResult 与 onSuccess 二者改写其一即可。
 */
public interface ResultCallback<T> {

    default void onResult(T result) {
        onSuccess(result);
    }

    default void onSuccess(T result) {
    }

    void onError(Throwable throwable);
}
