/*
 * Builds a vertical list of text items each time show is called and displays it as a focusable
 * popup at the given screen coordinates. Clicking an item closes the popup and reports the anchor
 * view, its list position and the item's index. A touch outside the popup asks the listener,
 * through onInterceptClick, whether to close. popupWindow holds the popup that show created most
 * recently, so dismiss can close it.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 长按列表条目弹出的操作菜单，显示在屏幕坐标 (x, y)；点某一项后关闭并回调 onAction(条目视图, 条目位置, 菜单项序号)。
 * 点在菜单外时 onInterceptClick 返回 true 则关闭。
 */
public class ItemActionPopup {
    public final Context context;
    public PopupWindow popupWindow;

    public ItemActionPopup(Context context) {
        this.context = context;
    }

    public void show(final View anchor, final int position, int x, int y, List<String> items, final ItemActionListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFF4C4C4C);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < items.size(); i++) {
            // which is the item's 0-based index in items; for example, the second string reports
            // 1.
            final int which = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setTextColor(0xFFFFFFFF);
            item.setTextSize(14);
            item.setPadding(40, 24, 40, 24);
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                listener.onAction(anchor, position, which);
            });
            content.addView(item);
        }
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup arrive as ACTION_OUTSIDE. Being transparent, it leaves the content's gray
        // background visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            // When the listener returns false, the event is not consumed and the popup stays open.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE && listener.onInterceptClick(content, anchor, position)) {
                popupWindow.dismiss();
                return true;
            }
            return false;
        });
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface ItemActionListener {
        boolean onInterceptClick(View popupView, View targetView, int position);

        void onAction(View view, int itemPosition, int which);
    }
}
