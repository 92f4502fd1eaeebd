/*
 * Asks for the status of an e-wallet transfer and passes the server's response code and message
 * straight to TransferStatusView. The data and signInfo objects of the reply are not read.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.identity.sign.view.TransferStatusView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

/**
 * 转账状态查询 Presenter
 */
public class TransferStatusPresenter extends BasePresenter<TransferStatusView> {

    /**
     * sendResultRequest delivers responseCode to onTransferStatus without interpretation, so the
     * view decides what each code means. Failures reported by the helper arrive through
     * onTransferStatusError.
     */
    public void queryTransferStatus(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendResultRequest(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/transferStatus", body, null,
                new SignVerifyHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String responseCode, String responseMessage, JSONObject data, JSONObject signInfo) {
                        if (getView() != null) {
                            getView().onTransferStatus(responseCode, responseMessage);
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onTransferStatusError(authCode, authMessage);
                        }
                    }
                });
    }
}
