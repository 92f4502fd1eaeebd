/*
 * Single-method callback that receives the new scale as a float.
 */
package com.lorriren.xaid.image;

/**
 * 图片缩放比例变化的回调。
 */
public interface OnScaleChangeListener {
    void onScaleChanged(float scale);
}
