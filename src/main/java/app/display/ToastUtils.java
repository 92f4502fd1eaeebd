/*
 * Shows short toasts from any thread, using the Application passed to init or else Utils.getApp().
 */
package app.display;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorriren.xaid.common.utils.xaid.Utils;

/**
 * 数字身份模块的提示工具：在主线程弹出短提示，空文本不提示。
 */
public class ToastUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Application context = app != null ? app : Utils.getApp();
        // On a thread without a Looper, myLooper returns null, so that thread also takes the
        // posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int code) {
        // The number is shown as its digits, so 404 displays "404". This text is never empty, so a
        // toast always appears.
        show(String.valueOf(code));
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
