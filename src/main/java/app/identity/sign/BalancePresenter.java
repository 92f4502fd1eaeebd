/*
 * Fetches the e-wallet balance for BalanceView through SignVerifyHelper, with both flags set to
 * true, and hands accountBalance to the view as a string ("" when the key is missing). The URL is
 * built by appending a fixed path to ApiConfig.baseUrl on each call, so a change to baseUrl
 * applies to the next query.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.identity.sign.view.BalanceView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class BalancePresenter extends BasePresenter<BalanceView> {

    public void queryBalance(Context context, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,true, true, ApiConfig.baseUrl + "api/payment/wallet/ewallet/balance/query",
                params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        // An IllegalStateException thrown while the view shows the balance is
                        // printed and not rethrown, so it never reaches the helper that called
                        // onSuccess. The error path has no such guard.
                        try {
                            if (getView()!=null) {
                                getView().showBalance(response.optString("accountBalance"));
                            }
                        }catch (IllegalStateException e){
                            e.printStackTrace();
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
