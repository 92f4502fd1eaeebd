/* Stand-in for the Tencent Cloud face-verify SDK (com.tencent.cloud.huiyansdkface) in this build. */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
