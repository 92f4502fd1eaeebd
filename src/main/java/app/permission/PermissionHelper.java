/*
 * Tracks Android runtime permissions across three steps: check, request and result. needsRequest
 * checks whether any permission is still ungranted. request records a readable hint for each
 * permission in the shared hints map and then starts the system request. handleResult uses that
 * map to tell a PermissionCallback which permissions were refused and what they are called.
 * dispatch builds a dialog that names the missing permissions and can open the app's settings
 * page. Each differently named public method forwards unchanged to one of these four.
 */
package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lorriren.xaid.common.utils.xaid.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限：判断是否还需申请、发起申请（记住每个权限的中文说明）、分发结果，
 * 被拒时提示缺少哪些权限并可跳到应用设置页。同义的方法名都转到同一实现。
 */
public class PermissionHelper {
    /**
     * Maps each permission name to the hint text it was last requested with. Entries are kept
     * across requests, and a later request for the same permission overwrites its hint.
     * handleResult reads this map, so the request must go through request() on this same instance
     * for the hints to appear.
     */
    private final Map<String, String> hints = new HashMap<>();

    /** 还有未授予的权限时为 true。 */
    public boolean needsRequest(String[] permissions) {
        Context context = Utils.getApp();
        // Returns true at the first ungranted permission. An empty array returns false, meaning
        // nothing needs to be requested.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public boolean needRequest(String[] permissions) {
        return needsRequest(permissions);
    }

    public boolean needsPermissions(String[] permissions) {
        return needsRequest(permissions);
    }

    public boolean lacksPermissions(String[] permissions) {
        return needsRequest(permissions);
    }

    public boolean hasMissingPermissions(String[] permissions) {
        return needsRequest(permissions);
    }

    public boolean hasPermissions(String[] permissions) {
        return needsRequest(permissions);
    }

    private void remember(String[] permissions, String[] permissionHints) {
        for (int i = 0; i < permissions.length; i++) {
            // Hints are paired with permissions by index. A null hints array, or one shorter than
            // the permissions, falls back to the permission name. For example, [CAMERA,
            // RECORD_AUDIO] with hints ["相机"] stores 相机 for CAMERA and
            // "android.permission.RECORD_AUDIO" for the second.
            hints.put(permissions[i], permissionHints != null && i < permissionHints.length ? permissionHints[i] : permissions[i]);
        }
    }

    public void request(Activity activity, int requestCode, String[] permissions, String[] permissionHints) {
        // The hints are stored before the system dialog opens, so they are in place by the time
        // the result comes back to handleResult.
        remember(permissions, permissionHints);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void request(Fragment fragment, int requestCode, String[] permissions, String[] permissionHints) {
        remember(permissions, permissionHints);
        // Fragment.requestPermissions sends the result to the fragment's own
        // onRequestPermissionsResult, while the Activity overload above sends it to the activity.
        // The caller must forward that result to handleResult.
        fragment.requestPermissions(permissions, requestCode);
    }

    public void requestPermissions(Activity activity, int requestCode, String[] permissions, String[] permissionHints) {
        request(activity, requestCode, permissions, permissionHints);
    }

    public void requestPermissions(Fragment fragment, int requestCode, String[] permissions, String[] permissionHints) {
        request(fragment, requestCode, permissions, permissionHints);
    }

    public void handleResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        List<String> deniedHints = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // If grantResults has fewer entries than permissions, each permission without a result
            // counts as denied. For example, permissions [CAMERA] with grantResults [] puts CAMERA
            // in the denied list.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // A permission that was never passed through remember is reported under its own
                // name.
                deniedHints.add(hints.containsKey(permissions[i]) ? hints.get(permissions[i]) : permissions[i]);
            }
        }
        // Success needs both an empty denied list and at least one result. Android returns empty
        // arrays when a request is interrupted, and that case is reported as denied, even when the
        // denied arrays are empty.
        if (denied.isEmpty() && grantResults.length > 0) {
            callback.onPermissionGranted(requestCode);
        } else {
            // Both denial overloads are called, in this order, so an implementation that overrides
            // both receives two calls for one result.
            callback.onPermissionDenied(requestCode);
            callback.onPermissionDenied(requestCode, denied.toArray(new String[0]), deniedHints.toArray(new String[0]));
        }
    }

    public void onResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public void handleRequestResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    /** 提示缺少的权限，“去设置”打开本应用的设置页。 */
    public void dispatch(final Activity activity, int requestCode, String[] missingHints) {
        // The hints are joined with no separator, so ["相机", "存储"] shows as 相机存储. A null array
        // shows no names at all.
        StringBuilder names = new StringBuilder();
        if (missingHints != null) {
            for (String h : missingHints) {
                names.append(h);
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("当前应用缺少必要权限：" + names + "请点击“去设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, w) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }

    public void handlePermissionResult(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void handleDenied(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void handlePermissionDenied(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void notifyDenied(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void notifyResult(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void showMissingPermissionDialog(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void showPermissionDeniedDialog(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }

    public void showPermissionDialog(Activity activity, int requestCode, String[] missingHints) {
        dispatch(activity, requestCode, missingHints);
    }
}
