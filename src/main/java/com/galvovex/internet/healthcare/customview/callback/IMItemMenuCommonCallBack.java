/*
 * Callback taking an item, its list position and an int code.
 */
package com.galvovex.internet.healthcare.customview.callback;

/**
 * 聊天消息长按菜单回调，type：1 撤回，2 复制
 */
public interface IMItemMenuCommonCallBack<T> {
    void run(T t, int position, int type);
}
