package com.meldavik.callback;

import android.content.Context;

/**
 * Receives a live face's image bytes and width; only a width is passed, with no height.
 */
public interface IMeldaVikFaceCallback {
    boolean onMeldaVikLiveFaceSuccess(Context context, byte[] data, int width);
}
