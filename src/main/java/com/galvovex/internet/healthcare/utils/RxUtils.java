/*
 * Supplies reusable ObservableTransformers for use with compose. One moves work onto the io
 * scheduler and delivers results on the Android main thread. Another cuts the stream off when a
 * LifecycleProvider context ends. A third rewrites common network and parsing errors into
 * exceptions carrying a user-facing Chinese message. The transformers are independent, so callers
 * pick and chain the ones they need.
 */
package com.galvovex.internet.healthcare.utils;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Rx 工具：线程调度、异常转换、生命周期绑定
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Context lifecycle) {
        // Only contexts that implement LifecycleProvider can end the stream automatically; any
        // other context gets a pass-through transformer that changes nothing.
        if (lifecycle instanceof LifecycleProvider) {
            return ((LifecycleProvider) lifecycle).bindToLifecycle();
        }
        return upstream -> upstream;
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Every error is replaced by the result of handleException, so subscribers see either the
        // rewritten exception or the original one.
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.error(handleException(t)));
    }

    /**
     * Known failure types are wrapped in a new Exception with a readable message and the original
     * kept as its cause; for example, an HTTP 404 becomes a message ending in "(404)".
     */
    private static Throwable handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时，请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "连接服务器失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            message = "数据解析错误";
        } else {
            // Unrecognised errors are passed through unchanged, not wrapped.
            return e;
        }
        return new Exception(message, e);
    }
}
