/*
 * Runs a self-reposting task that, while the view is attached, scrolls the list STEP pixels every
 * TIME_AUTO_POLL ms in the layout manager's direction. running starts the loop on attach and stops
 * it on detach. touching, set from the view's own touch events, skips scrolling without stopping
 * the loop.
 */
package com.galvovex.internet.healthcare.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表：显示在窗口上时按布局方向缓慢滚动，滚到尽头后回到开头；手指按住时暂停。
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * About one frame at 60 fps; with STEP 2 this gives roughly 125 px per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP = 2;
    private boolean running;
    private boolean touching;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            // Ends the reposting once the view is detached.
            if (!running) {
                return;
            }
            if (!touching && getAdapter() != null && getAdapter().getItemCount() > 0) {
                // Without a layout manager, or with one that cannot scroll horizontally, the list
                // is treated as vertical.
                boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
                boolean canScroll = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
                if (canScroll) {
                    scrollBy(horizontal ? STEP : 0, horizontal ? 0 : STEP);
                } else if (horizontal ? canScrollHorizontally(-1) : canScrollVertically(-1)) {
                    scrollToPosition(0);
                }
            }
            // Reposts even while touching or when the adapter is empty, so scrolling resumes by
            // itself.
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against posting a second copy of the task when the view is re-attached.
        if (!running) {
            running = true;
            postDelayed(autoPollTask, TIME_AUTO_POLL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Drops the pending run so nothing fires after detach.
        removeCallbacks(autoPollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        // True during down and move; up, cancel and any other action clear it.
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return super.onTouchEvent(e);
    }
}
