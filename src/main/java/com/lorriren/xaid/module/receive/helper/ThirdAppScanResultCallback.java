/*
 * Handles the outcome of the scan screen opened by ThirdAppScanBidStatusListener. Status -1 reads
 * the scanned text: "001" codes are stored in UserSession and passed back into the helper's
 * third-app scan event, and any other text goes to the third-app callback as a success. Status -2
 * shows the decode-failure toast and reports code "-4" through the same callback.
 */
package com.lorriren.xaid.module.receive.helper;

import android.content.Context;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.callback.DigitalIdentityThirdAppScanCallBack;
import com.huawei.hms.ml.scan.HmsScan;

import app.config.UserSession;
import scan.ScanResultCallback;
import app.display.Logger;
import app.display.ToastUtils;

public class ThirdAppScanResultCallback implements ScanResultCallback {
    public final ThirdAppScanBidStatusListener bidStatusListener;

    public ThirdAppScanResultCallback(ThirdAppScanBidStatusListener bidStatusListener) {
        this.bidStatusListener = bidStatusListener;
    }

    @Override
    public boolean onResult(Context context, HmsScan results, int status) {
        Logger.debug("000code0","code==="+status);
        if (-1 == status) {
            String qrcodeContent = results.getShowResult();
            Logger.debug("000code0","qrcodeContent==="+qrcodeContent);
            // Codes starting with "001" carry an encrypted string handled by this app
            if (qrcodeContent.startsWith("001")) {
                UserSession.userInfo.setEncryptedStr(qrcodeContent);
                ThirdAppScanCtidInfoListener ctidInfoListener = bidStatusListener.ctidInfoListener;
                ctidInfoListener.helper.doThirdApplicationScanEvent(ctidInfoListener.activity, qrcodeContent, true, true);
            } else {
                Logger.debug("000code0","qrcodeContent==="+qrcodeContent);
                // Content not starting with "001" is handed to the third-app callback as it was
                // scanned.
                DigitalIdentityThirdAppScanCallBack scanCallBack = bidStatusListener.ctidInfoListener.helper.mThirdApplicationScanCallBack;
                if (scanCallBack != null) {
                    scanCallBack.thirdAppScanOnCallBackSuccess(0, qrcodeContent);
                }
            }
        } else if (-2 == status) {
            ToastUtils.show(context.getResources().getString(R.string.xaid_decode_fail));
            DigitalIdentityThirdAppScanCallBack scanCallBack = bidStatusListener.ctidInfoListener.helper.mThirdApplicationScanCallBack;
            if (scanCallBack != null) {
                scanCallBack.thirdAppScanOnCallBackFail(0, "-4", "图片解析失败，换个图片试试");
            }
        }
        // The helper's static scan callback is cleared after every status, including ones that
        // match neither branch, so no callback stays registered after one result.
        DigitalIdentityReceiveHelper.mHwScanCallback = null;
        return false;
    }
}
