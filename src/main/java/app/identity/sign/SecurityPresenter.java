/*
 * Sends two card-management requests for a CardManagerView through the SignVerifyHelper singleton:
 * a security-code state query and a bank-card unbind. Each uses a DataCallback with progress and
 * retry fixed to true, and each callback checks getView() before reporting. The class keeps no
 * state, so neither method depends on the other having run first.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.identity.view.CardManagerView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class SecurityPresenter extends BasePresenter<CardManagerView> {

    /**
     * Same endpoint as EwalletWithdrawPresenter.querySecurityCodeState. Here, however, failures go to the
     * general showError.
     */
    public void checkSecurityCodeState(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/security/securityCodeState/query",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            // An absent enablestates key reports false.
                            getView().showSecurityCodeState(resData.optBoolean("enablestates"));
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

    /**
     * The unbind reply body is not read, and success only calls onUnbindSuccess. Failures go to
     * showUnbindError rather than showError, so the view can tell an unbind failure from a
     * state-query failure.
     */
    public void unbindBankCard(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/bankcard/unbinging",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            getView().onUnbindSuccess();
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showUnbindError(resCode, message);
                        }
                    }
                });
    }
}
