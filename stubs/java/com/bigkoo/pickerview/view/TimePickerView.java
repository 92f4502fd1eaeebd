/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview) in this build. */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date picker shown as a DatePickerDialog; confirming hands the chosen day (time of day kept from
 * the preset date) to the listener and keeps it as the next preset.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, null,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            Calendar chosen = (Calendar) date.clone();
            chosen.set(year, month, dayOfMonth);
            date = chosen;
            if (listener != null) {
                listener.onTimeSelect(chosen.getTime(), view);
            }
        });
        dialog.show();
    }
}
