/*
 * FrameLayout subclass whose protected constructor passes a null Context to FrameLayout.
 */
package com.lorriren.xaid.webview;

import android.widget.FrameLayout;

public class PlaceholderFrameLayout extends FrameLayout {

    protected PlaceholderFrameLayout() {
        super(null);
    }
}
