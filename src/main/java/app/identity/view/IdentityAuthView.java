/*
 * Callbacks for real-name authentication and contract signing. onCardInfoLoaded passes the raw
 * JSONObject instead of a parsed entity.
 */
package app.identity.view;

import org.json.JSONObject;

import app.ui.base.BaseView;

/**
 * 实名认证与签约的视图。
 */
public interface IdentityAuthView extends BaseView {
    void onRealNameAuthSuccess();

    void onError(String code, String msg);

    void onCardInfoLoaded(String code, String msg, JSONObject data);

    void onCardInfoError(String code, String msg);

    /**
     * Sign status and message arrive as strings for the view to interpret. Certificate and wallet
     * checks report plain strings and have no error method of their own.
     */
    void onSignContractSuccess(String signStatus, String signMessage, String cardId, String signNo);

    void onSignContractError(String code, String msg);

    void onCertInfoVerified(String certNo, String mobilePhone, String userName);

    void onWalletVerified(String verifyInfo, String walletToken, String orderId, String maskedWallet);
}
