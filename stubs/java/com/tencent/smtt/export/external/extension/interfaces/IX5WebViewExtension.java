// Stand-in for the Tencent X5 (TBS) SDK in this build: the X5 core's extension calls (never present here).
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle data);
}
