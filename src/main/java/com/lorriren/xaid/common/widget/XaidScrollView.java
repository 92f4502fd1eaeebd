/*
 * Extends ScrollView to report every scroll and to signal edge changes when the content reaches or
 * leaves the bottom. The bottom check compares the scroll offset plus the view height with the
 * height of the first child. A boolean remembers the last edge state, so onScrollEdge fires only
 * when that state flips.
 */
package com.lorriren.xaid.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可监听滚动的 ScrollView：每次滚动回调 onScrollChanged，滚到底部与离开底部时回调 onScrollEdge。
 */
public class XaidScrollView extends ScrollView {
    private OnScrollChangedListener listener;
    /**
     * Starts false, so the first arrival at the bottom is reported as true.
     */
    private boolean atBottom;

    public XaidScrollView(Context context) {
        super(context);
    }

    public XaidScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChanged(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            // Without a listener the edge state is not updated, so it can be stale when a listener
            // is set later.
            return;
        }
        listener.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // With a child 3000 tall and a view 1000 tall, a scroll of 2000 reaches 3000 and counts as
        // bottom; with no child it never does.
        boolean bottom = child != null && t + getHeight() >= child.getHeight();
        if (bottom != atBottom) {
            atBottom = bottom;
            listener.onScrollEdge(bottom);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);

        void onScrollEdge(boolean atBottom);
    }
}
