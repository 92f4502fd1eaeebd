package scan;

import android.content.Intent;

import filepath.PathResolver;

/**
 * Reads the picture path that the module's camera page returns (null when there is none).
 */
public class ScanUtils {
    public static String getScanResult(Intent data) {
        return data == null ? null : PathResolver.resolveCameraPath(data);
    }
}
