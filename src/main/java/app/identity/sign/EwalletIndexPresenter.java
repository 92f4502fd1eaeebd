/*
 * Serves the e-wallet entry screen with three independent requests: whether a wallet is open, a
 * note to display, and the white-list status. Each request reads a few response fields and hands
 * them to EwalletView. Failures of the open check and the white-list query share showError, while
 * the note has its own error callback. queryWhiteStatus reads the same four fields as the method
 * of that name in WhiteListPresenter, but reports to EwalletView.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.identity.sign.view.EwalletView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityEncyNoteEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class EwalletIndexPresenter extends BasePresenter<EwalletView> {

    /**
     * The URL is built from ApiConfig.baseUrl on each call. status is passed on as a raw string,
     * or "" when it is missing.
     */
    public void checkWalletOpen(Context context, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, ApiConfig.baseUrl + "api/payment/wallet/ewallet/account/isOpenWallet", params,
                null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
                            getView().showWalletOpenStatus(response.optString("status"));
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null) {
                            getView().showError(code, msg);
                        }
                    }
                });
    }

    public void queryWalletNote(Context context, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,true, false, ApiPaths.WALLET_NOTE,
                        params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {

                        // optInt turns a missing or unparseable flag into 0, so applyLinkIsShow
                        // and noteContentIsShow default to 0 and noteContent defaults to "".
                        DigitalIdentityEncyNoteEntity entity = new DigitalIdentityEncyNoteEntity();
                        entity.applyLinkIsShow = response.optInt("applyLinkIsShow");
                        entity.noteContent = response.optString("noteContent");
                        entity.noteContentIsShow = response.optInt("noteContentIsShow");
                        if (getView()!=null) {
                            getView().showWalletNote(entity);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null){
                            getView().showWalletNoteError(code,msg);
                        }

                    }
                });
    }

    /**
     * The caller chooses showLoading, while the second flag is always true.
     */
    public void queryWhiteStatus(Context context, JSONObject params, boolean showLoading){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,showLoading, true, ApiPaths.WHITE_STATUS,
                params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
                            // The entity is built only when a view is attached. All four fields
                            // are strings, and each is "" when missing.
                            DigitalIdentityCurrencyWhiteListStatusEntity statusEntity = new DigitalIdentityCurrencyWhiteListStatusEntity();
                            statusEntity.isWhiteUser = response.optString("isWhiteUser");
                            statusEntity.isRegister = response.optString("isRegister");
                            statusEntity.maskedWalletId = response.optString("maskedWalletId");
                            statusEntity.decpWalletId = response.optString("decpWalletId");
                            getView().showWhiteStatus(statusEntity);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null){
                            getView().showError(code,msg);
                        }

                    }
                });
    }

}
