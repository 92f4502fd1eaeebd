/*
 * Asks the server for the wallet status and passes the lock and pay status to a SetPasswordView.
 * Success wraps the response in a DigitalIdentityScLockStatusEntity, and failure forwards the code
 * and message to onFailure; both run only while a view is attached.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityScLockStatusEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

import view.SetPasswordView;

/**
 * Presenter of the security settings screen: reads whether the safe lock is set.
 */
public class SetPasswordPresenter extends BasePresenter<SetPasswordView> {

    public void queryLockStatus(Context context, boolean showLoading, boolean isClosePage, JSONObject reqData) {
        // showLoading and isClosePage go straight to the helper, which decides their effect.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, showLoading, isClosePage,
                ApiConfig.baseUrl + "api/payment/wallet/status/query", reqData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extra) {
                        DigitalIdentityScLockStatusEntity entity = new DigitalIdentityScLockStatusEntity();
                        // The entity still reaches the view when resData is null, with its fields
                        // left at the entity's defaults; a present response with a missing key
                        // gives "".
                        if (resData != null) {
                            entity.setLockStatus(resData.optString("lockStatus"));
                            entity.setPayStatus(resData.optString("payStatus"));
                        }
                        if (getView() != null) {
                            getView().onLockStatus(entity);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().onFailure(resCode, message);
                        }
                    }
                });
    }
}
