/*
 * Single-method callback that passes one value of type T onward.
 */
package com.galvovex.internet.healthcare.customview.callback;

/**
 * 通用回调
 */
public interface CommonCallBack<T> {
    void run(T t);
}
