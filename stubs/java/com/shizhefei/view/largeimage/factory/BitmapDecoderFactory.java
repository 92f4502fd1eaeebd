/* Stand-in for the LargeImageView library (com.shizhefei.view.largeimage) in this build. */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Source of the picture a LargeImageView shows.
 */
public interface BitmapDecoderFactory {
    Bitmap decode() throws IOException;
}
