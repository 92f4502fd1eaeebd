/*
 * A ring view drawn in the square of its smaller side, with all sizes derived from that side on
 * every draw. It paints a base ring, then an arc clockwise from the top covering progress over
 * maxProgress, then the progress number centred inside. Each setter only stores its value and
 * calls invalidate; nothing is clamped when set, so onDraw does the clamping.
 */
package com.meldavik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：底环 circleColor，自顶部顺时针的进度弧 circleRollColor，中间显示当前数值。
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int circleColor = Color.LTGRAY;
    private int circleRollColor = Color.BLUE;
    private int textColor = Color.BLACK;
    private int maxProgress = 100;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setCircleRollColor(int color) {
        circleRollColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Example: a 120-pixel view gives a 10-pixel stroke, and insetting the oval by half a
        // stroke (5) keeps the whole stroke inside the 0..120 square.
        float stroke = size / 12f;
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(circleColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // No arc is drawn for zero or negative progress or a non-positive max, which also avoids
        // dividing by zero; progress above max draws a full circle. Example: 25 of 100 sweeps 90
        // degrees starting at -90, the top.
        if (maxProgress > 0 && progress > 0) {
            paint.setColor(circleRollColor);
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(size / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Negative progress shows as 0; subtracting half of descent plus ascent moves the baseline
        // so the text's vertical middle sits on the ring's centre.
        canvas.drawText(String.valueOf(Math.max(progress, 0)), size / 2, size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
