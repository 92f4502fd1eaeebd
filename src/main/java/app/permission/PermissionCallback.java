/*
 * Every method has a default body, so an implementer overrides only what it needs, and each call
 * forwards along a chain that ends in an empty method. The one-argument granted call ends in
 * onPermissionsGranted(int), and the one-argument denied call ends in onPermissionRefused.
 * Overriding a link stops forwarding past it unless the override passes the call on itself.
 */
package app.permission;

/**
 * 权限申请结果。PermissionHelper 在全部授予时调用 onPermissionGranted(requestCode)，有被拒时调用
 * onPermissionDenied(requestCode) 与 onPermissionDenied(requestCode, 被拒权限, 其说明)。
 * 各页面只改写其中用到的方法；同一结果的其他名字依次转交，改写任一即可收到。
 */
public interface PermissionCallback {

    default void onPermissionGranted(int requestCode) {
        onPermissionsGranted(requestCode);
    }

    default void onPermissionsGranted(int requestCode) {
    }

    default void onPermissionDenied(int requestCode) {
        onPermissionRefused(requestCode);
    }

    default void onPermissionRefused(int requestCode) {
    }

    /**
     * This chain passes through onPermissionsDenied, onPermissionsChecked and onPermissionGranted,
     * and ends in onPermissionsGranted with the same request code and arrays.
     */
    default void onPermissionDenied(int requestCode, String[] permissions, String[] hints) {
        onPermissionsDenied(requestCode, permissions, hints);
    }

    default void onPermissionsDenied(int requestCode, String[] permissions, String[] hints) {
        onPermissionsChecked(requestCode, permissions, hints);
    }

    default void onPermissionsChecked(int requestCode, String[] permissions, String[] hints) {
        onPermissionGranted(requestCode, permissions, hints);
    }

    default void onPermissionGranted(int requestCode, String[] permissions, String[] hints) {
        onPermissionsGranted(requestCode, permissions, hints);
    }

    default void onPermissionsGranted(int requestCode, String[] permissions, String[] hints) {
    }
}
