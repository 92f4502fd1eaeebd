/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview) in this build. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Options picker of one to three linked levels. One level is shown as a single-choice list, more
 * levels as a row of NumberPickers whose lower levels follow the upper ones. "确定" hands the
 * chosen positions to the listener; the next show() starts from them.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private String title;
    private int option1, option2, option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        option1 = option2 = option3 = 0;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void show() {
        if (items1 == null || items1.isEmpty()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setNegativeButton("取消", null);
        if (items2 == null) {
            option1 = Math.min(option1, items1.size() - 1);
            builder.setSingleChoiceItems(labels(items1), option1, (dialog, which) -> option1 = which)
                    .setPositiveButton("确定", (dialog, which) -> select(option1, 0, 0,
                            ((AlertDialog) dialog).getListView()));
            builder.show();
            return;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker p1 = addPicker(row);
        NumberPicker p2 = addPicker(row);
        NumberPicker p3 = items3 == null ? null : addPicker(row);
        fill(p1, items1, option1);
        fill(p2, at(items2, p1.getValue()), option2);
        if (p3 != null) {
            fill(p3, at(at(items3, p1.getValue()), p2.getValue()), option3);
        }
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(p2, at(items2, newVal), 0);
            if (p3 != null) {
                fill(p3, at(at(items3, newVal), 0), 0);
            }
        });
        p2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (p3 != null) {
                fill(p3, at(at(items3, p1.getValue()), newVal), 0);
            }
        });
        builder.setView(row).setPositiveButton("确定", (dialog, which) -> {
            int o1 = p1.getValue();
            int o2 = Math.min(p2.getValue(), last(at(items2, o1)));
            int o3 = p3 == null ? 0 : Math.min(p3.getValue(), last(at(at(items3, o1), o2)));
            select(o1, o2, o3, row);
        });
        builder.show();
    }

    /**
     * The library hands onOptionsSelect the view given to show(View), or null; here v is the list
     * view or the row of pickers.
     */
    private void select(int o1, int o2, int o3, View v) {
        option1 = o1;
        option2 = o2;
        option3 = o3;
        if (listener != null) {
            listener.onOptionsSelect(o1, o2, o3, v);
        }
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static void fill(NumberPicker picker, List<?> items, int value) {
        String[] labels = labels(items);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(value, labels.length - 1)));
    }

    private static String[] labels(List<?> items) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int last(List<?> list) {
        return list == null || list.isEmpty() ? 0 : list.size() - 1;
    }
}
