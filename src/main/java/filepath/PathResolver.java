/*
 * Reads the image-path extra that the camera and album results carry. Both methods read the same
 * key and return null when the extra is absent.
 */
package filepath;

import android.content.Intent;

/**
 * 从拍照、相册页面的返回数据中取出图片文件路径（没有时为 null）。
 */
public class PathResolver {
    public static final String EXTRA_IMAGE_PATH = "image_path";

    public static String resolveCameraPath(Intent data) {
        return data.getStringExtra(EXTRA_IMAGE_PATH);
    }

    public static String resolveAlbumPath(Intent data) {
        return data.getStringExtra(EXTRA_IMAGE_PATH);
    }
}
