/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview) in this build. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Unlike the library builder, this one has no type or range setters.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener);
    }
}
