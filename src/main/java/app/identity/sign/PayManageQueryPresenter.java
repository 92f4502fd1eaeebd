/*
 * Fetches the payment-management summary for the digital identity main screen and copies the reply
 * into a DigitalIdentityPayManageQueryEntity before handing it to the view. Unlike the other
 * presenters in this package, it passes false for both leading flags to SignVerifyHelper.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.view.DigitalIdentityMainView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayManageQueryEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

/**
 * 支付管理查询业务层 Presenter
 */
public class PayManageQueryPresenter extends BasePresenter<DigitalIdentityMainView> {

    public void queryPayManage(Context context, JSONObject requestData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, false,
                ApiPaths.PAY_MANAGE_QUERY, requestData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject response) {
                        // Every field is copied as a string, including hasPayment and isEwallet,
                        // so callers compare text rather than booleans. A missing key becomes an
                        // empty string.
                        DigitalIdentityPayManageQueryEntity entity = new DigitalIdentityPayManageQueryEntity();
                        entity.setBankCardTail(data.optString("bankCardTail"));
                        entity.setBankIcon(data.optString("bankIcon"));
                        entity.setBankName(data.optString("bankName"));
                        entity.setCardType(data.optString("cardType"));
                        entity.setHasPayment(data.optString("hasPayment"));
                        entity.setIsEwallet(data.optString("isEwallet"));
                        // The entity is built even when no view is present, but it is only
                        // delivered if getView() is non-null.
                        if (getView() != null) getView().onPayManageLoaded(entity);
                    }
                    @Override
                    public void onError(String error, String message) {
                        if (getView() != null) getView().onPayManageError(error, message);
                    }
                });
    }
}
