/*
 * Shows a bottom dialog that lists strings as centered rows, one per entry. The row at index
 * selected is drawn in blue and the rest in dark gray. setData clears and rebuilds every row, so
 * calling it again with a new list or selection refreshes the open dialog in place. Clicking a row
 * reports its text and index to the listener, but the dialog stays open and the highlight does not
 * move until setData runs again.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的单选列表（关系、性别等），当前选中项以蓝色标出；点一项回调 onSelected(文字, 序号)。
 */
public class RelationPopupWindow {
    public final Activity activity;
    public final Dialog dialog;
    public final LinearLayout content;
    public List<String> data = new ArrayList<>();
    public int selected;
    public RelationSelectListener listener;

    public RelationPopupWindow(Activity activity, List<String> data, int selected) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setData(data, selected);
    }

    public void setOnClickListener(RelationSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data, int selected) {
        // A null list becomes an empty one, which leaves the dialog with no rows instead of
        // failing in the loop.
        this.data = data == null ? new ArrayList<>() : data;
        // An index outside the list, such as -1, highlights no row.
        this.selected = selected;
        // Old rows are removed first; without this, each setData call would append a second copy
        // of the list.
        content.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(this.data.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            item.setPadding(0, 36, 0, 36);
            item.setTextColor(i == selected ? 0xFF2372FF : 0xFF333333);
            // The listener is read at click time, so setOnClickListener may be called before or
            // after setData.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelected(this.data.get(position), position);
                }
            });
            content.addView(item);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface RelationSelectListener {
        void onSelected(String relation, int position);
    }
}
