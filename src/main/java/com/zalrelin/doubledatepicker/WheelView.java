/*
 * Draws numbers from a NumericWheelAdapter as a vertical wheel and turns vertical drags into
 * changes of the current item. A drag accumulates in scrollOffset, which shifts all drawn rows;
 * each time it passes half an item height, step calls setCurrentItem. That method keeps the index
 * in range, wraps it when cyclic, and notifies listeners only on a real change. setAdapter clamps
 * the current item into the new range without notifying anyone. Item height is always twice
 * TEXT_SIZE, and measure, draw and drag all use it.
 */
package com.zalrelin.doubledatepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of numbers: the current item sits in the middle between two lines, its
 * neighbours above and below. Dragging moves the current item one step per item height (wrapping
 * around when cyclic); every change of the current item, by drag or by setCurrentItem, is told to
 * the changing listeners.
 */
public class WheelView extends View {
    /**
     * Five rows fit in the measured height; onDraw paints one more row on each side so a row
     * sliding in during a drag is already drawn.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int COLOR_VALUE = Color.parseColor("#333333");
    private static final int COLOR_ITEM = Color.parseColor("#999999");
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");

    /** Text size of the items, in pixels. */
    public int TEXT_SIZE;

    private NumericWheelAdapter adapter;
    /**
     * An index into the adapter, not the displayed number; setAdapter and setCurrentItem keep it
     * within 0..count-1, and it is 0 when there are no items.
     */
    private int currentItem;
    private boolean isCyclic;
    private String label;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels all rows are shifted during a drag, with positive meaning down; onTouchEvent keeps it
     * within about half an item height and resets it to 0 on release.
     */
    private float scrollOffset;
    /**
     * Y of the previous touch event, so each move adds only the distance since the last one.
     */
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16sp converted to pixels for the screen density; item height, and so the measured height
        // and the drag step, follow from this value.
        TEXT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public NumericWheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Sets the items; a current item beyond the new range moves to the last item, without telling
     * the listeners.
     */
    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (currentItem >= count) {
            // Example: current item 40 with a new 28-item adapter becomes 27; with no items it
            // becomes 0.
            currentItem = Math.max(0, count - 1);
        }
        scrollOffset = 0;
        // A layout pass is needed because the widest number, and so the measured width, may
        // change.
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item. Outside the range it wraps around on a cyclic wheel and is
     * ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // The double modulo keeps the result non-negative: with 12 items, -1 becomes 11 and 12
            // becomes 0.
            index = (index % count + count) % count;
        }
        // Setting the same index does nothing, so listeners hear only real changes.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, index);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add or remove listeners during the call without
        // a ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int itemHeight() {
        return TEXT_SIZE * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(TEXT_SIZE);
        // The width fits at least two digits plus the label, with one TEXT_SIZE of slack; the
        // height fits the five visible items.
        int length = adapter == null ? 2 : Math.max(2, adapter.getMaximumLength());
        float text = paint.measureText("0") * length + (label == null ? 0 : paint.measureText(label));
        int width = (int) Math.ceil(text) + TEXT_SIZE + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setColor(COLOR_LINE);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        paint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // half is 3, so up to seven rows are drawn: the current one and three on each side.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                // On a cyclic wheel the neighbours wrap, so the first item appears below the last;
                // otherwise rows outside the range stay blank.
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (i == 0 && label != null) {
                text += label;
            }
            paint.setColor(i == 0 ? COLOR_VALUE : COLOR_ITEM);
            // Adding scrollOffset to every row makes the wheel follow the finger between steps.
            float y = centerY + i * itemHeight + scrollOffset;
            // Subtracting the middle of ascent and descent centres the text vertically on y.
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        int itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Once the drag passes half an item, the wheel steps one item and the offset loses
                // a full item height, so the rows stay under the finger. Example with item height
                // 64: an offset of 40 steps back one item and becomes -24. Dragging down selects
                // earlier items.
                while (scrollOffset > itemHeight / 2f) {
                    if (!step(-1)) {
                        // The step fails at either end of a non-cyclic wheel; dropping the offset
                        // there stops the rows from sliding past the edge.
                        scrollOffset = 0;
                        break;
                    }
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2f) {
                    if (!step(1)) {
                        scrollOffset = 0;
                        break;
                    }
                    scrollOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps back to the current item without animation, because the current
                // item has already changed during the moves.
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean step(int delta) {
        int before = currentItem;
        // Returns false when the index did not change, as at the ends of a non-cyclic wheel or on
        // a one-item cyclic wheel whose wrap lands on the same item.
        setCurrentItem(currentItem + delta);
        return currentItem != before;
    }
}
