/*
 * Draws a horizontal bar split into tickCount - 1 equal gaps, with a vertical tick at each stop, a
 * label above each of the first six ticks, and a round thumb. Setters return this for chaining and
 * only store values, so applay must be called afterwards to re-measure and redraw. thumbX holds
 * the thumb's pixel position while it is dragged or animated, and -1 when the thumb should sit on
 * tickX(thumbIndex). On release, the touch position is rounded to the nearest tick and moveTo
 * stores that index. moveTo then moves the thumb there and tells the listener only if the index
 * changed.
 */
package com.galvovex.internet.healthcare.activity.setting.fontsliderbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字体大小刻度条：按刻度数等分的横条，刻度上方显示档位文字，拖动或点按滑块后吸附到最近的刻度并回调档位。
 */
public class FontSliderBar extends View {
    /**
     * Labels for the first six ticks; ticks beyond the array are drawn without text.
     */
    private static final String[] LABELS = {"小", "标准", "中", "大", "较大", "特大"};

    private int tickCount = 6;
    private float tickHeight = 30;
    private int barColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private float textPadding = 20;
    private float textSize = 28;
    private float thumbRadius = 20;
    private int thumbColorNormal = Color.GRAY;
    private int thumbColorPressed = Color.GRAY;
    private boolean animation = true;
    private int thumbIndex;
    /**
     * -1 means draw at tickX(thumbIndex); any other value is a pixel x set by a drag or by the
     * animator.
     */
    private float thumbX = -1;
    private boolean pressed;
    private ValueAnimator animator;
    private OnSliderBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnSliderBarChangeListener {
        void onIndexChangeListener(FontSliderBar slider, int index);
    }

    public FontSliderBar(Context context) {
        super(context);
    }

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSliderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FontSliderBar setTickCount(int tickCount) {
        // A minimum of two ticks keeps tickX's divisor, tickCount - 1, above zero.
        this.tickCount = Math.max(2, tickCount);
        return this;
    }

    public FontSliderBar setTickHeight(float tickHeight) {
        this.tickHeight = tickHeight;
        return this;
    }

    public FontSliderBar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public FontSliderBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontSliderBar setTextPadding(float textPadding) {
        this.textPadding = textPadding;
        return this;
    }

    public FontSliderBar setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontSliderBar setThumbRadius(float thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public FontSliderBar setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        return this;
    }

    public FontSliderBar setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        return this;
    }

    public FontSliderBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public FontSliderBar setThumbIndex(int thumbIndex) {
        // Clamped with the current tickCount, so set the tick count first: with 6 ticks, 9 becomes
        // 5 and -2 becomes 0. This neither calls the listener nor redraws.
        this.thumbIndex = Math.max(0, Math.min(thumbIndex, tickCount - 1));
        return this;
    }

    public FontSliderBar withAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    public void applay() {
        // Drops any drag or animation position so the thumb is drawn on tickX(thumbIndex);
        // requestLayout picks up changed text or thumb sizes in onMeasure.
        thumbX = -1;
        requestLayout();
        invalidate();
    }

    public int getThumbIndex() {
        return thumbIndex;
    }

    private float barLeft() {
        // Both ends are inset by the larger of thumb radius and text size, so the end thumb and a
        // centred end label stay inside the view.
        return getPaddingLeft() + Math.max(thumbRadius, textSize);
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - Math.max(thumbRadius, textSize);
    }

    private float tickX(int index) {
        // Linear spacing: with barLeft 28, barRight 528 and 6 ticks, index 2 lands at 28 + 500 * 2
        // / 5 = 228.
        return barLeft() + (barRight() - barLeft()) * index / (tickCount - 1);
    }

    private float barY() {
        // Bar centre sits below the label row (textSize + textPadding), plus half of whichever is
        // taller, the thumb or the tick.
        return getPaddingTop() + textSize + textPadding + Math.max(thumbRadius, tickHeight / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the label row plus the taller of thumb diameter and tick height: with the
        // defaults, 28 + 20 + 2 * max(20, 15) = 88 px plus padding. Width takes whatever the
        // parent offers.
        int height = (int) (getPaddingTop() + getPaddingBottom() + textSize + textPadding + 2 * Math.max(thumbRadius, tickHeight / 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = barY();
        paint.setColor(barColor);
        paint.setStrokeWidth(3);
        canvas.drawLine(barLeft(), y, barRight(), y, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickCount; i++) {
            float x = tickX(i);
            paint.setColor(barColor);
            canvas.drawLine(x, y - tickHeight / 2, x, y + tickHeight / 2, paint);
            if (i < LABELS.length) {
                paint.setColor(textColor);
                // The label baseline sits textPadding above the top of the taller of thumb and
                // tick.
                canvas.drawText(LABELS[i], x, y - Math.max(thumbRadius, tickHeight / 2) - textPadding, paint);
            }
        }
        paint.setColor(pressed ? thumbColorPressed : thumbColorNormal);
        canvas.drawCircle(thumbX < 0 ? tickX(thumbIndex) : thumbX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored while disabled or before layout, when barLeft and barRight have no
        // real width.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        // Clamped to the bar so the thumb cannot be dragged past the first or last tick.
        float x = Math.max(barLeft(), Math.min(event.getX(), barRight()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over a drag that started on the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                pressed = true;
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                // Picks the nearest tick by rounding the fraction of the bar length: x at 62% of a
                // 6-tick bar gives round(0.62 * 5) = round(3.1) = 3.
                int index = Math.round((x - barLeft()) / (barRight() - barLeft()) * (tickCount - 1));
                moveTo(index);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(int index) {
        // Computed before thumbIndex is overwritten, so the listener hears only real changes.
        boolean changed = index != thumbIndex;
        thumbIndex = index;
        // The animation starts from the dragged position, or from the target tick itself when no
        // drag position is held.
        float from = thumbX < 0 ? tickX(index) : thumbX;
        if (animation) {
            if (animator != null) {
                // Cancels a running animation so two animators never both write thumbX.
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(from, tickX(index));
            animator.addUpdateListener(a -> {
                // thumbX ends at tickX(index) rather than -1 and stays stored until applay resets
                // it.
                thumbX = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            // Without animation, the thumb snaps by falling back to the tickX(thumbIndex) draw
            // rule.
            thumbX = -1;
            invalidate();
        }
        if (changed && listener != null) {
            listener.onIndexChangeListener(this, index);
        }
    }
}
