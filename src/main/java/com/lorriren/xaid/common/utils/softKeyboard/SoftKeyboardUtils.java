/*
 * Detects and hides the soft keyboard for an activity. Detection compares how much of the root
 * view the visible window frame leaves uncovered. Hiding asks the input method manager to close
 * the keyboard for whichever view has focus.
 */
package com.lorriren.xaid.common.utils.softKeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示判断与隐藏。
 */
public class SoftKeyboardUtils {

    public static boolean isKeyboardShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int height = decor.getRootView().getHeight();
        // More than a quarter of the height hidden counts as the keyboard: with a root of 2000 and
        // a visible bottom of 1200, 800 exceeds 500 and returns true, while a 100-pixel navigation
        // bar does not.
        return height - rect.bottom > height / 4;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so nothing is hidden.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
