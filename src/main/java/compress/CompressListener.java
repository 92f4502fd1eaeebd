/*
 * Three callbacks for a compression; only onSuccess receives the resulting file.
 */
package compress;

import java.io.File;

/**
 * 图片压缩进度：开始、得到压缩后的文件、失败。
 */
public interface CompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
