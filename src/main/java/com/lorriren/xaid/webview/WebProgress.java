/*
 * Draws a colored bar whose width is progress percent of the view width and moves it with a
 * ValueAnimator. start runs the bar from 0 to 80 over three seconds. Real progress updates only
 * push it forward and never past 95. complete runs it to 100 and hides the view shortly
 * afterwards.
 */
package com.lorriren.xaid.webview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 网页加载进度条：start 后缓慢前进，setWebProgress 跟随实际进度，complete 走满后隐藏。
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2372FF"));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        progress = 0;
        setVisibility(VISIBLE);
        animateTo(80, 3000);
    }

    public void setWebProgress(int newProgress) {
        if (newProgress > progress) {
            // Example: at 40, a report of 60 animates to 60 in 300ms, a report of 99 stops at 95,
            // and a report of 30 is ignored.
            animateTo(Math.min(newProgress, 95), 300);
        }
    }

    public void complete() {
        animateTo(100, 200);
        // The 300ms delay outlasts the 200ms fill, so the bar reaches full width before it
        // disappears.
        postDelayed(() -> setVisibility(GONE), 300);
    }

    private void animateTo(float target, long duration) {
        // Cancelling first leaves only one animator writing progress, and each new animation
        // starts from the current value, so the bar moves on from where it is.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, target).setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
