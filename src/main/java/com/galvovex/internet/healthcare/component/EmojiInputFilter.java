/*
 * Walks the inserted text by code point and rebuilds it without the characters isAllowed rejects.
 * It returns null when nothing was removed, which tells the framework to keep the insert as typed,
 * and returns the filtered string otherwise.
 */
package com.galvovex.internet.healthcare.component;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情符号。canTextBuild 为 false 时（如密码）只留下可见的英文字符、数字和符号，中文等也一并去掉。
 */
public class EmojiInputFilter implements InputFilter {
    private final boolean canTextBuild;

    public EmojiInputFilter(boolean canTextBuild) {
        this.canTextBuild = canTextBuild;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        // Stepping by code point keeps a surrogate pair together: a character above 0xFFFF has
        // charCount 2 and is kept or dropped whole.
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isAllowed(codePoint)) {
                kept.append(source, i, i + length);
            } else {
                changed = true;
            }
            i += length;
        }
        // In text mode, "a" + U+1F600 + "b" returns "ab", while plain "ab" returns null.
        return changed ? kept.toString() : null;
    }

    private boolean isAllowed(int codePoint) {
        if (!canTextBuild) {
            // Allows only 0x21..0x7E: printable ASCII, excluding the space itself and all control
            // characters.
            return codePoint > 0x20 && codePoint < 0x7F;
        }
        return !isEmoji(codePoint);
    }

    private static boolean isEmoji(int codePoint) {
        // Rejects the 0x1F000..0x1FAFF block, OTHER_SYMBOL characters in 0x2100..0x2BFF, variation
        // selectors, the zero-width joiner, the combining keycap, and lone surrogates that did not
        // form a pair.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2100 && codePoint <= 0x2BFF && Character.getType(codePoint) == Character.OTHER_SYMBOL)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3
                || Character.getType(codePoint) == Character.SURROGATE;
    }
}
