/*
 * Same two-outcome shape as PhotoCallback, with a boolean success return.
 */
package callback;

/**
 * 拍照结果：onSuccess 得到照片文件路径，onFailure 为取消或失败。
 */
public interface TakePhotoCallback {

    boolean onSuccess(String data);

    void onFailure();
}
