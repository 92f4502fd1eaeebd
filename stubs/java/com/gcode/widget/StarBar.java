/* Stand-in for the StarBar widget (com.gcode.widget) in this build. */
package com.gcode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating from 0 to 5, partly filled stars included. Touching the row
 * sets the rating to the touched position; the touch then counts as a click.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");
    private static final int COLOR_FULL = Color.parseColor("#FFB400");

    private final float starSize;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starRating;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        spacing = 6 * density;
        setClickable(true);
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0 ? 0.5f : 0.2f) * starSize;
            float x = starSize / 2 + (float) (r * Math.cos(angle));
            float y = starSize / 2 + (float) (r * Math.sin(angle)) + 0.05f * starSize;
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public float getStarRating() {
        return starRating;
    }

    public void setStarRating(float starRating) throws StarBarIllegalParamException {
        if (starRating < 0 || starRating > STAR_COUNT) {
            throw new StarBarIllegalParamException("star rating must be between 0 and " + STAR_COUNT + ": " + starRating);
        }
        this.starRating = starRating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(STAR_COUNT * starSize + (STAR_COUNT - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + spacing);
            float fill = Math.max(0, Math.min(1, starRating - i));
            canvas.save();
            canvas.translate(left, getPaddingTop());
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(star, paint);
            if (fill > 0) {
                canvas.clipRect(0, 0, starSize * fill, starSize);
                paint.setColor(COLOR_FULL);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getAction() != MotionEvent.ACTION_CANCEL) {
            float x = event.getX() - getPaddingLeft();
            int index = (int) Math.floor(x / (starSize + spacing));
            float within = Math.min(1, Math.max(0, (x - index * (starSize + spacing)) / starSize));
            starRating = Math.max(0, Math.min(STAR_COUNT, index + within));
            invalidate();
        }
        return super.onTouchEvent(event);
    }
}
