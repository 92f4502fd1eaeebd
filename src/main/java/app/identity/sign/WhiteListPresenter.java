/*
 * Queries and submits the white-list state for CurrencyView through SignVerifyHelper, with the
 * second flag always set to true. queryWhiteStatus copies four response strings into a
 * DigitalIdentityCurrencyWhiteListStatusEntity. submitWhiteUser only reports success or failure.
 * Both requests send their errors to the same showError.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.sign.view.CurrencyView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class WhiteListPresenter extends BasePresenter<CurrencyView> {

    /**
     * The request and the parsing match EwalletIndexPresenter.queryWhiteStatus. Missing fields
     * become "", and no entity is built when the view is gone.
     */
    public void queryWhiteStatus(Context context, JSONObject params, boolean showLoading){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,showLoading, true, ApiPaths.WHITE_STATUS,
                        params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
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


    /**
     * Loading is always requested here. The response body is ignored, and a failure goes to the
     * same showError as the status query, so the view receives both kinds of failure through one
     * method.
     */
    public void submitWhiteUser(Context context, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,true, true, ApiPaths.WHITE_SUBMIT,
                        params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
                            getView().onSubmitSuccess();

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
