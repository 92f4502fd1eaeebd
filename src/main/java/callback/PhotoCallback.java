/*
 * Photo result contract whose success method returns a boolean.
 */
package callback;

/**
 * 拍照结果：onPhotoPath 得到照片文件路径，onCancel 为取消或失败。
 */
public interface PhotoCallback {

    boolean onPhotoPath(String path);

    void onCancel();
}
