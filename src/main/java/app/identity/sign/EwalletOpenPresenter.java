/*
 * Asks the server to open the e-wallet through the SignVerifyHelper singleton and reports the
 * outcome to an EwalletOpenView. The reply body is ignored: success calls onOpenSuccess with no
 * data, and a failure passes the server's code and message to showError, each only while getView()
 * is non-null.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.view.EwalletOpenView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class EwalletOpenPresenter extends BasePresenter<EwalletOpenView> {

    /**
     * ApiPaths.OPEN_EWALLET is also the endpoint used by WalletPresenter.verifyWalletOpen.
     */
    public void openEwallet(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiPaths.OPEN_EWALLET,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            getView().onOpenSuccess();
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }
}
