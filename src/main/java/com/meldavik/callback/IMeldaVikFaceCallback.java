package com.meldavik.callback;

import android.content.Context;

/**
 * Receives the outcome of a liveness check: the face image's bytes with Activity.RESULT_OK, or
 * null with one of BaseLiveActivity's RESULT_CODE values.
 */
public interface IMeldaVikFaceCallback {
    boolean onMeldaVikLiveFaceSuccess(Context context, byte[] data, int resultCode);
}
