/*
 * Shows a bottom-anchored dialog with a wheel picker for choosing an ID type. The constructor
 * inflates the layout and wires the close icon and the confirm text to one click handler. That
 * handler reads the wheel's current entry through getSelected and passes it, with the clicked
 * view, to the listener. setData must run before the wheel shows any entries; until then data is
 * empty and the reported value is an empty string.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorriren.xaid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滚轮选择框（证件类型）：关闭按钮与确定按钮都回调 onItemClick(被点的视图, 当前滚轮上的文字)，
 * 由调用方按视图 id 区分。
 */
public class IdTypePopupWindow {
    public final Activity activity;
    public final Dialog dialog;
    public final NumberPicker wheel;
    public final TextView titleView;
    public List<String> data = new ArrayList<>();
    private ItemClickListener listener;

    public IdTypePopupWindow(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = View.inflate(activity, R.layout.xaid_popwindow_select, null);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        wheel = content.findViewById(R.id.np_popwindow_wheel);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // entries are picked by scrolling rather than typing.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        titleView = content.findViewById(R.id.tv_popwindow_title);
        View.OnClickListener click = v -> onButtonClick(v, getSelected());
        content.findViewById(R.id.iv_popwindow_close).setOnClickListener(click);
        content.findViewById(R.id.tv_popwindow_sure).setOnClickListener(click);
        titleView.setText("选择证件类型");
    }

    public void onButtonClick(View view, String selected) {
        if (listener != null) {
            listener.onItemClick(view, selected);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        // The list is copied, so wheel indices keep matching data even if the caller later edits
        // its own list.
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        // Displayed values are cleared before the range changes, so the old, shorter array is
        // never indexed past its end while the maximum grows, for example going from 5 entries to
        // 8.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // Math.max keeps the range at 0..0 for an empty list, and the blank display entry on the
        // next line fills that single slot.
        wheel.setMaxValue(Math.max(0, this.data.size() - 1));
        wheel.setDisplayedValues(this.data.isEmpty() ? new String[]{""} : this.data.toArray(new String[0]));
        wheel.setValue(0);
    }

    public String getSelected() {
        // The minimum is 0, so the wheel value is directly the index into data; for an empty list,
        // "" is returned without reading the blank slot.
        return data.isEmpty() ? "" : data.get(wheel.getValue());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ItemClickListener {
        void onItemClick(View view, String idType);
    }
}
