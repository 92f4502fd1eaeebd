/*
 * At the first missing permission it requests the whole array, granted ones included. An empty
 * array returns true without making any request.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 一次性检查权限：全部已授予时返回 true；否则以 requestCode 申请缺少的权限并返回 false，
 * 结果回到页面的 onRequestPermissionsResult。
 */
public class PermissionUtils {
    public static boolean checkPermissions(Activity activity, int requestCode, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Returning right after the request means a call makes at most one permission
                // request.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
