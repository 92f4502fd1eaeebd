/*
 * Handles the quick-login dialog opened by LoadCallback: confirming does nothing here, while
 * cancelling applies the stored switch value to the stored fragment.
 */
package app.receive.mine;

import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;

public class RetryCallback implements WalletPasswordHelper.ActionCallback {
    public final LoadCallback loadCallback;

    public RetryCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onConfirm() {
        // 什么也不用做
    }

    @Override
    public void onCancel() {
        DigitalIdentityQrcodeFragment.setSwitchOn(loadCallback.fragment, loadCallback.switchOn);
    }
}
