package hwscan;

import android.content.Context;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * 扫码页的识别结果：code 为 0 时 result 为识别出的码，否则为空。
 */
public interface HwScanCallback {

    void onResult(Context context, HmsScan result, int code);
}
