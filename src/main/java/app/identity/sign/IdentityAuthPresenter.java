/*
 * Sends five identity requests (real-name check, bank card query, contract signing, certificate
 * check and wallet check) through the shared SignVerifyHelper singleton and passes each outcome to
 * the IdentityAuthView. Each method forwards the caller's JSON unchanged, with the same two true
 * flags and a null extra. The answer arrives later in an anonymous callback. When getView()
 * returns null at that point, the callback drops the result and the view gets no call.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.view.IdentityAuthView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

/**
 * 数字身份验证/签约业务层 Presenter
 */
public class IdentityAuthPresenter extends BasePresenter<IdentityAuthView> {

    /**
     * 实名认证
     */
    public void authRealName(Context context, JSONObject requestData) {
        // Success passes no payload to the view, only the fact that the call succeeded. Failures
        // go to the shared onError path.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.REAL_NAME_AUTH, requestData, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject response) {
                if (getView() != null) getView().onRealNameAuthSuccess();
            }
            @Override
            public void onError(String error, String message) {
                if (getView() != null) getView().onError(error, message);
            }
        });
    }

    /**
     * 银行卡信息查询
     */
    public void queryCardInfo(Context context, JSONObject requestData) {
        // Uses the ResultCallback variant, whose success already carries an error code and
        // message, so the view decides what a code means. Request failures go to the separate
        // onCardInfoError.
        SignVerifyHelper.getInstance().sendResultRequest(context, true, true, ApiPaths.CARD_INFO_QUERY, requestData, null, new SignVerifyHelper.ResultCallback() {
            @Override
            public void onSuccess(String errorCode, String message, JSONObject data, JSONObject response) {
                if (getView() != null) getView().onCardInfoLoaded(errorCode, message, data);
            }
            @Override
            public void onError(String error, String message) {
                if (getView() != null) getView().onCardInfoError(error, message);
            }
        });
    }

    /**
     * 签约
     */
    public void signContract(Context context, JSONObject requestData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.SIGN_CONTRACT, requestData, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject response) {
                // optString returns an empty string for a missing key, so the view gets four
                // non-null strings even if the reply omits signStatus or signNo.
                if (getView() != null) getView().onSignContractSuccess(data.optString("signStatus"), data.optString("signMessage"), data.optString("cardId"), data.optString("signNo"));
            }
            @Override
            public void onError(String error, String message) {
                if (getView() != null) getView().onSignContractError(error, message);
            }
        });
    }

    /**
     * 证件信息验证
     */
    public void verifyCertInfo(Context context, JSONObject requestData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.CERT_INFO_VERIFY, requestData, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject response) {
                // Only three fields are read from the reply. Errors fall back to the shared
                // onError rather than a method-specific callback.
                if (getView() != null) getView().onCertInfoVerified(data.optString("certNo"), data.optString("mobilePhone"), data.optString("userName"));
            }
            @Override
            public void onError(String error, String message) {
                if (getView() != null) getView().onError(error, message);
            }
        });
    }

    /**
     * 钱包凭证验证
     */
    public void verifyWallet(Context context, JSONObject requestData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.WALLET_VERIFY, requestData, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject data, JSONObject response) {
                if (getView() != null) getView().onWalletVerified(data.optString("verifyInfo"), data.optString("walletToken"), data.optString("orderId"), data.optString("maskedWalletId"));
            }
            @Override
            public void onError(String error, String message) {
                if (getView() != null) getView().onError(error, message);
            }
        });
    }
}
