/*
 * Sends the QR-code order query through SignVerifyHelper's result request and hands the outcome to
 * the attached QrcodeOrderResultView. On success, goodsName, merName, successTime, totalAmt and
 * orderId are copied from the response data into a result entity, which is passed on with the
 * return code and message. On error, only the code and message are passed on. Both paths check
 * getView, so a detached view receives nothing.
 */
package presenter;

import android.content.Context;

import app.config.ApiPaths;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayQrcodeOrderResultEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

import contract.QrcodeOrderResultView;

/**
 * Presenter of the QR-code payment result screen: queries the order result by roundId.
 */
public class OrderResultPresenter extends BasePresenter<QrcodeOrderResultView> {

    /**
     * showLoading and isClosePage are passed unchanged to the helper; reqData is sent as the
     * caller built it.
     */
    public void queryOrder(Context context, boolean showLoading, boolean isClosePage, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendResultRequest(context, showLoading, isClosePage,
                ApiPaths.PAY_QRCODE_ORDER_URL, reqData, null,
                new SignVerifyHelper.ResultCallback() {
                    @Override
                    public void onSuccess(String retCode, String retMsg, JSONObject data, JSONObject fileObject) {
                        // The entity is created even when data is null, so the view always
                        // receives an object; optString gives "" for any missing key.
                        DigitalIdentityPayQrcodeOrderResultEntity entity = new DigitalIdentityPayQrcodeOrderResultEntity();
                        if (data != null) {
                            entity.setGoodsName(data.optString("goodsName"));
                            entity.setMerName(data.optString("merName"));
                            entity.setSuccessTime(data.optString("successTime"));
                            entity.setTotalAmt(data.optString("totalAmt"));
                            entity.setOrderId(data.optString("orderId"));
                        }
                        if (getView() != null) {
                            getView().onQuerySuccess(retCode, retMsg, entity);
                        }
                    }

                    @Override
                    public void onError(String retCode, String retMsg) {
                        if (getView() != null) {
                            getView().onQueryFailed(retCode, retMsg);
                        }
                    }
                });
    }
}
