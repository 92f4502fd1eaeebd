/*
 * Collects status bar, navigation bar and title view colors, plus a dark status-text flag, through
 * chained setters, then writes them to the activity's window in apply. show and init both just
 * call apply, and several setters are aliases for others. Color fields hold resource ids, and 0
 * means unset, so apply skips it. The window is not touched until apply, show or init runs.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * 状态栏样式设置：状态栏颜色、标题栏背景色、深色状态栏文字。颜色参数均为颜色资源。
 */
public class TipViewHelper {
    private final Activity activity;
    private View view;
    private int statusColor;
    private int bgColor;
    private boolean darkText;
    private int navigationColor;

    private TipViewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new helper, so separate chains never share settings.
     */
    public static TipViewHelper with(Activity activity) {
        return new TipViewHelper(activity);
    }

    public TipViewHelper view(View view) {
        this.view = view;
        return this;
    }

    public TipViewHelper statusBarView(View view) {
        return view(view);
    }

    /**
     * The view is looked up at call time, so this must run after the content view is set; a null
     * lookup result means the background color is skipped.
     */
    public TipViewHelper setStatusViewId(int viewId) {
        return view(activity.findViewById(viewId));
    }

    public TipViewHelper statusColor(int colorRes) {
        this.statusColor = colorRes;
        return this;
    }

    public TipViewHelper bgColor(int colorRes) {
        this.bgColor = colorRes;
        return this;
    }

    public TipViewHelper statusBarColor(int colorRes) {
        return statusColor(colorRes);
    }

    public TipViewHelper navigationBarColor(int colorRes) {
        this.navigationColor = colorRes;
        return this;
    }

    public TipViewHelper statusBarDarkFont(boolean dark) {
        return darkText(dark);
    }

    public TipViewHelper darkText(boolean dark) {
        this.darkText = dark;
        return this;
    }

    /**
     * colorRes is ignored; this only turns dark status-bar text on.
     */
    public TipViewHelper setTextColor(int colorRes) {
        return darkText(true);
    }

    public TipViewHelper clearTextColor() {
        return darkText(false);
    }

    /**
     * setIconRes and setShowIcon store nothing and only return this, so they fit in a chain.
     */
    public TipViewHelper setIconRes(int iconRes) {
        return this;
    }

    public TipViewHelper setShowIcon(boolean show) {
        return this;
    }

    public void show() {
        apply();
    }

    public void init() {
        apply();
    }

    public void apply() {
        Window window = activity.getWindow();
        // A resource id of 0 means the color was never set, so the current window color is left in
        // place.
        if (statusColor != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusColor));
        }
        if (navigationColor != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationColor));
        }
        // The background color needs both a view and a color; either one alone has no effect.
        if (view != null && bgColor != 0) {
            view.setBackgroundColor(ContextCompat.getColor(activity, bgColor));
        }
        // The light-status-bar flag exists only from API 23. The other system UI flags are kept:
        // for example, with darkText true the flag is ORed in, and with darkText false only that
        // bit is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
