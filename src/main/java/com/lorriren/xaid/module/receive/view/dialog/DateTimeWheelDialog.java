/*
 * Builds a dialog in code with a cancel, title and confirm bar above three NumberPicker wheels for
 * year, month and day, and keeps the selection inside the start..end range. setDate clamps a date
 * into the range and fills the year and month wheels. updateRanges then narrows the month wheel in
 * the boundary years and the day wheel in the boundary months or to the month's real length. Year
 * and month changes rerun updateRanges so the day wheel follows them. Each button hands
 * getSelectedDate to its listener and dismisses unless the listener returns true.
 */
package com.lorriren.xaid.module.receive.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期滚轮对话框：年、月、日三个滚轮（setWheelMode 定显示到哪一级：0 年，1 年月，2 年月日），
 * 取值限在 setDateRange 的范围内；点“确定”把选中的日期交给 DateSelectListener，
 * 其返回 true 时对话框保持打开。
 */
public class DateTimeWheelDialog extends Dialog {
    private final TextView titleView;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    /**
     * Range bounds, set to 1 Jan 1900 and 31 Dec 2100 by the constructor until setDateRange
     * replaces them.
     */
    private Calendar start;
    private Calendar end;
    private DateSelectListener positiveListener;
    private DateSelectListener negativeListener;

    public DateTimeWheelDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        negativeButton = button(context, "取消");
        titleView = button(context, "");
        titleView.setTextColor(0xFF333333);
        positiveButton = button(context, "确定");
        // Weights 1:2:1 give the title twice the width of each button.
        bar.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = picker(context, wheels);
        monthPicker = picker(context, wheels);
        dayPicker = picker(context, wheels);
        root.addView(wheels);
        setContentView(root);
        // Calendar months are zero-based, so 0 is January and 11 is December.
        start = calendar(1900, 0, 1);
        end = calendar(2100, 11, 31);
        // The valid months and days depend on the year and month, so changes to either rerun
        // updateRanges. Nothing depends on the day wheel, so it has no listener.
        yearPicker.setOnValueChangedListener((p, o, n) -> updateRanges());
        monthPicker.setOnValueChangedListener((p, o, n) -> updateRanges());
        negativeButton.setOnClickListener(v -> {
            if (negativeListener == null || !negativeListener.onDateSelected(v, getSelectedDate())) {
                dismiss();
            }
        });
        positiveButton.setOnClickListener(v -> {
            if (positiveListener == null || !positiveListener.onDateSelected(v, getSelectedDate())) {
                dismiss();
            }
        });
        // Sizes the month and day wheels from whatever the wheels hold now. Meaningful values come
        // only after setDate or setDateRange.
        updateRanges();
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 32, 24, 32);
        view.setTextSize(16);
        view.setTextColor(0xFF2372FF);
        return view;
    }

    private static NumberPicker picker(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // raising a keyboard, so values change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time-of-day fields, so the result is midnight on the given
        // date.
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 0 只选年，1 选到月，2 选到日。
     */
    public void setWheelMode(int mode) {
        // Hidden wheels keep their values and getSelectedDate still reads them. In year-only mode
        // the returned date therefore carries the hidden month and day.
        monthPicker.setVisibility(mode >= 1 ? View.VISIBLE : View.GONE);
        dayPicker.setVisibility(mode >= 2 ? View.VISIBLE : View.GONE);
    }

    public void setPositiveButton(String text, DateSelectListener listener) {
        positiveButton.setText(text);
        positiveListener = listener;
    }

    public void setNegativeButton(String text, DateSelectListener listener) {
        negativeButton.setText(text);
        negativeListener = listener;
    }

    public void setDateRange(Date startDate, Date endDate, boolean keepSelection) {
        // The current selection is read before the bounds change. With keepSelection true it is
        // kept, clamped into the new range by setDate; with false the wheels move to startDate.
        Date selected = getSelectedDate();
        start = Calendar.getInstance();
        start.setTime(startDate);
        end = Calendar.getInstance();
        end.setTime(endDate);
        setDate(keepSelection ? selected : startDate);
    }

    public void setDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A date outside the range lands on the nearer bound. For example, 1899-05-03 under the
        // default range becomes 1900-01-01.
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setValue(c.get(Calendar.YEAR));
        // The month wheel is widened to 1..12 before its value is set, so a month outside the
        // previous year's narrowed range is not clamped by NumberPicker. updateRanges narrows it
        // again afterwards.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        updateRanges();
        // The day is set only after updateRanges has sized the day wheel for this year and month.
        // The min keeps the value within that wheel's maximum.
        dayPicker.setValue(Math.min(c.get(Calendar.DAY_OF_MONTH), dayPicker.getMaxValue()));
    }

    private void updateRanges() {
        int year = yearPicker.getValue();
        // Example: with start 2020-03-15 and end 2024-08-10, year 2020 allows months 3..12, year
        // 2024 allows 1..8, and the years between allow 1..12.
        int minMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setMinValue(minMonth);
        monthPicker.setMaxValue(maxMonth);
        // The month is read after the new bounds are applied, so it is already the clamped value.
        int month = monthPicker.getValue();
        Calendar c = calendar(year, month - 1, 1);
        // Continuing the example, March 2020 starts at day 15, August 2024 ends at day 10, and
        // February 2023 ends at 28 via getActualMaximum.
        int minDay = year == start.get(Calendar.YEAR) && month - 1 == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == end.get(Calendar.YEAR) && month - 1 == end.get(Calendar.MONTH)
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(minDay);
        dayPicker.setMaxValue(maxDay);
    }

    public Date getSelectedDate() {
        // The wheel month is one-based, so 1 is subtracted for Calendar. The time is midnight
        // because calendar() clears the fields.
        return calendar(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue()).getTime();
    }

    public interface DateSelectListener {
        /**
         * Returning true keeps the dialog open; returning false lets the button dismiss it.
         */
        boolean onDateSelected(View v, Date date);
    }
}
