/*
 * Single-method callback handing over an item with its list position.
 */
package com.galvovex.internet.healthcare.customview.callback;

/**
 * 语音消息播放回调
 */
public interface AudioPlayCommonCallBack<T> {
    void run(T t, int position);
}
