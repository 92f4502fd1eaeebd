/*
 * Main-thread callbacks for one liveness session. BaseCameraHandler passes progress as seconds
 * left and total, and failures as LiveCode values.
 */
package com.meldavik.phoneface.ui.config;

import com.meldavik.phoneface.model.LiveCode;
import com.meldavik.phoneface.model.result.Result;

import java.util.List;

/**
 * 活体检测过程的回调，在主线程调用：状态提示、失败、倒计时进度、采集结果与动作通过。
 */
public interface CameraFaceCallback {
    void onLiving(int state);

    void onLivingError(LiveCode code);

    void onProgress(int progress, int max);

    void onResult(Result result, List<byte[]> pics);

    void onTake();
}
