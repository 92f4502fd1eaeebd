/*
 * Holds a fragment and the switch value to apply to it once a wallet password check ends. A status
 * callback opens the quick-login dialog with a RetryCallback bound to this object. Success and
 * failure both write switchOn back through DigitalIdentityQrcodeFragment.setSwitchOn, and failure
 * also shows the error message or a fallback toast.
 */
package app.receive.mine;

import android.text.TextUtils;

import app.display.ToastUtils;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;

/**
 * Callback of the wallet password check started from DigitalIdentityQrcodeFragment.
 */
public class LoadCallback implements WalletPasswordHelper.AuthCallback {
    public final DigitalIdentityQrcodeFragment fragment;
    public final boolean switchOn;

    public LoadCallback(DigitalIdentityQrcodeFragment fragment, boolean switchOn) {
        this.fragment = fragment;
        this.switchOn = switchOn;
    }

    @Override
    public void onStatus(int verifyStatus) {
        // The verifyStatus value is not inspected; any status opens the quick-login dialog.
        WalletPasswordHelper.getInstance().showQuickLoginDialog(DigitalIdentityQrcodeFragment.getMainActivity(fragment), new RetryCallback(this));
    }

    @Override
    public void onSuccess() {
        DigitalIdentityQrcodeFragment.setSwitchOn(fragment, switchOn);
    }

    @Override
    public void onFailure(String msg, String errorCode) {
        DigitalIdentityQrcodeFragment.setSwitchOn(fragment, switchOn);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }
}
