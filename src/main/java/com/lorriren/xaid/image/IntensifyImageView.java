/*
 * Displays a bitmap that can only be zoomed in beyond the size at which it fits the view. setImage
 * decodes the stream and, once the view has been laid out, applies the fit scale. setScale raises
 * any smaller scale to that fit value, builds a matrix that scales and centres the image, and
 * tells the listener the final scale.
 */
package com.lorriren.xaid.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * 可缩放的大图：setImage 读入图片后按“完整显示”的比例居中，setScale 以该比例为下限放大。
 */
public class IntensifyImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private float scale = 1f;
    private OnScaleChangeListener listener;

    public IntensifyImageView(Context context) {
        this(context, null);
    }

    public IntensifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX is the scale type under which the matrix set in setScale takes effect.
        setScaleType(ScaleType.MATRIX);
    }

    public void setImage(InputStream in) {
        bitmap = BitmapFactory.decodeStream(in);
        setImageBitmap(bitmap);
        // Posting waits until after layout so getWidth and getHeight are real when the fit scale
        // is computed; if decoding fails the bitmap is null and no matrix is applied.
        post(() -> setScale(getMinimumScale()));
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 整张图放进视图所需的比例；尚无图片或视图未测量时为 1。
     */
    public float getMinimumScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        // A view 1000 by 2000 and a bitmap 2000 by 1000 give min(0.5, 2.0), which is 0.5, so the
        // whole width fits.
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float newScale) {
        // Smaller values are raised to the fit scale, so the image never shrinks below fully
        // visible.
        scale = Math.max(newScale, getMinimumScale());
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Centres the scaled image: with the sizes above at 0.5, the offsets are 0
            // horizontally and (2000-500)/2 = 750 vertically.
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            setImageMatrix(matrix);
        }
        if (listener != null) {
            // The listener receives the clamped scale, not the requested one.
            listener.onScaleChanged(scale);
        }
    }
}
