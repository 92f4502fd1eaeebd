/*
 * Offers the same long-press menu as its parent under different callback names. show wraps an
 * OnMenuClickListener in an ItemActionListener that forwards onInterceptClick to onPopupTouch and
 * onAction to onMenuItemClick. Every argument is passed through unchanged.
 */
package popup;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 长按条目的菜单，与 ItemActionPopup 相同，回调名为 onPopupTouch / onMenuItemClick(条目视图, 条目位置, 菜单项序号)。
 */
public class ItemMenuPopup extends ItemActionPopup {

    public ItemMenuPopup(Context context) {
        super(context);
    }

    public void show(View anchor, int position, int x, int y, List<String> items, final OnMenuClickListener listener) {
        show(anchor, position, x, y, items, new ItemActionListener() {
            @Override
            public boolean onInterceptClick(View popupView, View targetView, int pos) {
                return listener.onPopupTouch(popupView, targetView, pos);
            }

            @Override
            public void onAction(View view, int itemPosition, int which) {
                listener.onMenuItemClick(view, itemPosition, which);
            }
        });
    }

    public interface OnMenuClickListener {
        /**
         * action receives the list position of the long-pressed item, as it was passed to show.
         */
        boolean onPopupTouch(View popupView, View view, int action);

        void onMenuItemClick(View view, int menuPosition, int pos);
    }
}
