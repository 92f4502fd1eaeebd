package scan;

import android.content.Context;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Result of a QR scan: status -1 with the decoded code, -2 when the image could not be decoded.
 */
public interface ScanResultCallback {
    boolean onResult(Context context, HmsScan result, int status);
}
