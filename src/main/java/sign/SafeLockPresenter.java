/*
 * Posts the safe-lock switch to the lock status update endpoint through SignVerifyHelper and
 * reports to the attached SafeLockView. A successful request calls onSuccess and ignores any
 * response data; a failed one calls onFailure with the code and message.
 */
package sign;

import android.content.Context;

import app.config.ApiConfig;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

import view.SafeLockView;

/**
 * Presenter of the safe lock screen: submits the lock switch ("1" open, "2" closed).
 */
public class SafeLockPresenter extends BasePresenter<SafeLockView> {

    /**
     * reqData must already carry the switch value, because this method adds nothing to it.
     */
    public void submitLockStatus(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiConfig.baseUrl + "api/payment/wallet/security/lockStatus/update", reqData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extra) {
                        // A view detached before the response arrives receives no callback.
                        if (getView() != null) {
                            getView().onSuccess();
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
