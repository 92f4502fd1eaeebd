/*
 * Reuses IdTypePopupWindow with a nationality title. When its button is clicked, it reports the
 * selected name together with the code looked up for that name in DictCache.
 */
package popup;

import android.app.Activity;
import android.view.View;

import dict.DictCache;

/**
 * 底部滚轮选择框（国籍/地区）：回调 onItemClick(被点的视图, 国家名称, 在 DictCache 中对应的代码)。
 */
public class CountryPopupWindow extends IdTypePopupWindow {
    private ItemClickListener countryListener;

    public CountryPopupWindow(Activity activity) {
        super(activity);
        titleView.setText("选择国籍/地区");
    }

    @Override
    public void onButtonClick(View view, String selected) {
        if (countryListener != null) {
            // DictCache returns null for a name that was not loaded, so code can be null.
            countryListener.onItemClick(view, selected, DictCache.getValue(activity, selected));
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.countryListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, String name, String code);
    }
}
