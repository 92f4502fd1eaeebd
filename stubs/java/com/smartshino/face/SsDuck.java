/* Stand-in for the SmartShino native face engine (com.smartshino.face) in this build. */
package com.smartshino.face;

import android.content.Context;

/**
 * Front of the native face engine. The engine's native library is not part of this build, so every
 * call answers with an error code (or does nothing), no licence is accepted and no face is ever
 * detected.
 */
public class SsDuck {
    /** The native engine is missing. */
    static final int ERR_ENGINE_UNAVAILABLE = -1000;
    private static final SsDuck INSTANCE = new SsDuck();

    private SsDuck() {
    }

    public static SsDuck getInstance() {
        return INSTANCE;
    }

    public int MeldaVikEnter(int cmd, byte[] appId, byte[] path, byte[] uid, byte[] in, byte[] out) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public int SsSetDatFile(String path, int offset, int size) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public int SsMobiLicIsOk(Context context, byte[] licence, int length) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public int SsMobiDinit(long[] envOut, int width, int height, int mode, int[] errGuid) {
        envOut[0] = 0;
        return ERR_ENGINE_UNAVAILABLE;
    }

    public void SsMobiDexit(long env) {
    }

    public void CropImg(byte[] out, int[] rect, byte[] rgb24, int width, int height, int mode, long env) {
    }

    public void DoRotate(byte[] rgb24, int[] size, int direction) {
    }

    public int SsMobiFrame(byte[] rgb24, int detect, long env) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public int SsMobiIsoGo(int item, int[] info, int index, long env) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public String SsMobiVersn(int item) {
        return "";
    }

    public int RgbToJpg(byte[] rgb24, int width, int height, byte[] jpgOut, int level, int direction) {
        return ERR_ENGINE_UNAVAILABLE;
    }

    public int JpgToRgb(byte[] rgbOut, int[] width, int[] height, int[] frameType, byte[] jpg, int length) {
        return ERR_ENGINE_UNAVAILABLE;
    }
}
