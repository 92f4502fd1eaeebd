/*
 * Keeps UnderlineSpan's type but draws its text without an underline, by clearing the flag in
 * updateDrawState.
 */
package com.galvovex.internet.healthcare.activity.loginmodule.other;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉链接文字下划线的 Span
 */
public class NoUnderLineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
