/* Stand-in for the LargeImageView library (com.shizhefei.view.largeimage) in this build. */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

/**
 * ImageView that shows the picture of a BitmapDecoderFactory, scaled to fit its width.
 */
public class LargeImageView extends ImageView {

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(BitmapDecoderFactory factory) {
        try {
            setImageBitmap(factory.decode());
        } catch (IOException e) {
            Log.w("LargeImageView", "cannot decode image", e);
            setImageDrawable(null);
        }
    }
}
