/*
 * Adapts Android's NumberPicker to a wheel-style API. Item labels are read from a
 * ResourceWheelAdapter into the picker's displayed values, and the picker value serves as the
 * selected index. Scroll changes from the user and programmatic moves through setCurrentItem both
 * reach the registered change listeners. Clicks report the current index to click listeners. After
 * the adapter's data changes, invalidateWheel must be called to rebuild the labels.
 */
package com.lorriren.xaid.address.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import adapters.ResourceWheelAdapter;
import listeners.OnWheelChangedListener;
import listeners.OnWheelClickedListener;

/**
 * 滚轮选择器：条目来自 ResourceWheelAdapter；选中项变化通知 OnWheelChangedListener，点击通知
 * OnWheelClickedListener。适配器的数据变了要调 invalidateWheel 重新读取。
 */
public class WheelView extends NumberPicker {
    private ResourceWheelAdapter adapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so no
        // keyboard appears and items cannot be typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // User scrolls arrive here and are forwarded to the same listeners that setCurrentItem
        // notifies.
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged(oldVal, newVal));
        setOnClickListener(v -> {
            for (OnWheelClickedListener l : clickingListeners) {
                l.onItemClicked(this, getValue());
            }
        });
    }

    public void setViewAdapter(ResourceWheelAdapter adapter) {
        this.adapter = adapter;
        invalidateWheel(true);
    }

    public void invalidateWheel(boolean clearCaches) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // At least one slot is kept so an empty adapter still gives a valid range of 0 to 0,
        // showing one blank entry.
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getItemText(i);
            // A null label is shown as an empty string.
            values[i] = text == null ? "" : text.toString();
        }
        // Clearing the old labels first matters: when growing from 3 to 5 items, setting the
        // maximum to 4 while the 3-entry array is still set could index past its end.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setVisibleItems(int count) {
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index, boolean animated) {
        int old = getValue();
        // The index is clamped to the range: with items 0 to 4, index 7 selects 4 and -2 selects
        // 0.
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
        // NumberPicker's setValue does not fire its own change listener, so listeners are notified
        // here, and only when the index actually moved.
        if (old != getValue()) {
            notifyChanged(old, getValue());
        }
    }

    public void setCurrentItem(int index, boolean animated, int duration) {
        // Behaves exactly like the two-argument form.
        setCurrentItem(index, animated);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void notifyChanged(int oldValue, int newValue) {
        // Listeners run in the order added; one added twice is called twice.
        for (OnWheelChangedListener l : changingListeners) {
            l.onChanged(this, oldValue, newValue);
        }
    }
}
