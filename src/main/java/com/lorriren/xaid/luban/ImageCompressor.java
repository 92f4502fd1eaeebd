/*
 * Compresses one image file off the main thread: the chained setters fill the job's fields, then
 * launch posts onStart to the main looper and submits compress to the app executor, whose
 * ResultCallback hands the file or the error to the listener. compress returns the source file
 * itself when it is skipped; otherwise it samples the image down by powers of two and writes a
 * JPEG copy.
 */
package com.lorriren.xaid.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.lorriren.xaid.common.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;

import app.task.ResultCallback;
import compress.CompressFilter;
import compress.CompressListener;
import compress.CompressionFilter;

/**
 * 照片压缩：长边缩到 1280 像素以内、按给定质量存为 JPEG（应用缓存目录）。
 * 小于 ignoreBelow KB 或被过滤器拒绝的图片原样返回。结果在主线程回调。
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private String path;
    private int quality = 80;
    /**
     * Default 0 skips only zero-length files. That includes a path that does not exist, since
     * File.length returns 0 for it.
     */
    private int ignoreBelowKb;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        // Only the application context is kept, so a job still running on the executor holds no
        // Activity. It is used just for the cache directory.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public static ImageCompressor from(Context context) {
        return with(context);
    }

    public ImageCompressor load(String path) {
        this.path = path;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public ImageCompressor ignoreBelow(int kb) {
        this.ignoreBelowKb = kb;
        return this;
    }

    public ImageCompressor setThreshold(int kb) {
        return ignoreBelow(kb);
    }

    public ImageCompressor ignoreBy(int kb) {
        return ignoreBelow(kb);
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor filter(CompressionFilter filter) {
        // Both filter overloads write the same field, so the later call wins.
        this.filter = filter::apply;
        return this;
    }

    public ImageCompressor setListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        return setListener(listener);
    }

    public void launch() {
        // The listener must be set before launch, because listener::onStart reads it right away.
        // onStart is only posted, so it can run after compress has begun.
        new Handler(Looper.getMainLooper()).post(listener::onStart);
        AppConfig.INSTANCE.getExecutor().submit(this::compress, new ResultCallback<File>() {
            @Override
            public void onResult(File file) {
                listener.onSuccess(file);
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
        });
    }

    private File compress() throws Exception {
        File source = new File(path);
        // The long multiply keeps large kb values from overflowing int. With ignoreBelow(100),
        // files of up to 102400 bytes come back unchanged.
        if ((filter != null && !filter.accept(path)) || source.length() <= ignoreBelowKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longest side divided by it is at most 1280. A 4000x3000
        // photo goes 1, 2, 4, since 4000/4 = 1000.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("无法读取图片：" + path);
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // quality defaults to 80 and is passed on as set, for Bitmap.compress's 0 to 100
            // scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        }
        return out;
    }
}
