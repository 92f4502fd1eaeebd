/* Stand-in for the LargeImageView library (com.shizhefei.view.largeimage) in this build. */
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the picture from a stream, once, and closes the stream.
 */
public class InputStreamBitmapDecoderFactory implements BitmapDecoderFactory {
    private final InputStream inputStream;

    public InputStreamBitmapDecoderFactory(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public Bitmap decode() throws IOException {
        try (InputStream in = inputStream) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("the stream holds no decodable image");
            }
            return bitmap;
        }
    }
}
