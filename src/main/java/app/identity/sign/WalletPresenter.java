/*
 * Issues each of a WalletView's wallet requests through the SignVerifyHelper singleton and turns
 * each reply into either an entity or a few plain strings for the view. Every method builds its
 * own DataCallback, and no field is shared, so the calls are independent of each other. Most
 * failures go to the general showError; traffic records report through showTrafficError instead.
 * Each callback checks getView() first and drops the result when it is null.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.identity.view.WalletView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityTrafficRecordListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityWalletStatusEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletPresenter extends BasePresenter<WalletView> {

    /**
     * The URL joins ApiConfig.baseUrl with a relative path that has no leading slash, so BASE_URL
     * must end in "/". This call always shows progress and allows retry.
     */
    public void loadWalletStatus(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiConfig.baseUrl + "api/payment/wallet/ewallet/account/isOpenWallet",
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        // The four status fields are copied as strings, so any key the server
                        // omits arrives at showWalletStatus as "".
                        DigitalIdentityWalletStatusEntity statusEntity = new DigitalIdentityWalletStatusEntity();
                        statusEntity.setStatus(resData.optString("status"));
                        statusEntity.setCardNo(resData.optString("cardNo"));
                        statusEntity.setSignStatus(resData.optString("signStatus"));
                        statusEntity.setReservePhone(resData.optString("reservePhone"));
                        if (getView() != null) {
                            getView().showWalletStatus(statusEntity);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }

    /**
     * Posts to ApiPaths.OPEN_EWALLET, the same endpoint as EwalletOpenPresenter.openEwallet. The
     * reply body is ignored, and success only calls onWalletOpened.
     */
    public void verifyWalletOpen(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiPaths.OPEN_EWALLET,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            getView().onWalletOpened();
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }

    public void loadPaymentLimit(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiPaths.PAYMENT_LIMIT,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            // comparFlag and limit are passed through as raw strings with no
                            // parsing, and either is "" when absent, so the view must handle an
                            // empty limit.
                            getView().showPaymentLimit(
                                    resData.optString("comparFlag"),
                                    resData.optString("limit")
                            );
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }

    public void loadPubGoPayFlag(Context context, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                true,
                true,
                ApiPaths.PUB_GO_PAY_FLAG,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        if (getView() != null) {
                            // hasPubGoPay is forwarded as a string, not converted to a boolean,
                            // and is "" when absent.
                            getView().showPubGoPayFlag(resData.optString("hasPubGoPay"));
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }

    public void loadTrafficRecords(Context context, boolean showProgress, JSONObject reqData) {
        // showProgress fills both the progress and the retry positions, so passing false turns
        // both off and passing true turns both on.
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                showProgress,
                showProgress,
                ApiPaths.TRAFFIC_RECORDS,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        DigitalIdentityTrafficRecordListEntity digitalIdentityTrafficRecordListBean = new DigitalIdentityTrafficRecordListEntity();
                        // Without a strokeInfo object in the reply, nothing reaches the view at
                        // all: neither records nor an error.
                        JSONObject strokeInfo = resData.optJSONObject("strokeInfo");
                        if (strokeInfo != null) {
                            JSONArray list = strokeInfo.optJSONArray("list");
                            // total comes from the server through optInt, is 0 when absent, and is
                            // not derived from the list length.
                            digitalIdentityTrafficRecordListBean.setTotal(strokeInfo.optInt("total"));
                            List<DigitalIdentityTrafficRecordListEntity.DigitalTrafficRecordBean> digitalTrafficRecordBeans = new ArrayList<>();
                            try {
                                // A missing "list" leaves the record list empty but still set, so
                                // showTrafficRecords gets a non-null list.
                                if (list != null) {
                                    for (int i = 0, length = list.length(); i < length; i++) {
                                        // getJSONObject throws JSONException when an element is
                                        // not an object; the catch then logs it and skips the view
                                        // call, which discards any records already parsed.
                                        // Example: a list of three with a string at index 1 builds
                                        // one record and then shows none.
                                        JSONObject item = list.getJSONObject(i);
                                        DigitalIdentityTrafficRecordListEntity.DigitalTrafficRecordBean digitalTrafficRecordBean = new DigitalIdentityTrafficRecordListEntity.DigitalTrafficRecordBean();
                                        digitalTrafficRecordBean.setGoodsName(item.optString("goodsName"));
                                        digitalTrafficRecordBean.setOrderId(item.optString("orderId"));
                                        digitalTrafficRecordBean.setPayTime(item.optString("payTime"));
                                        digitalTrafficRecordBean.setTraTime(item.optString("traTime"));
                                        digitalTrafficRecordBeans.add(digitalTrafficRecordBean);
                                    }
                                }
                                // The list is attached and shown only after the whole loop
                                // finishes, so the view never receives a partial list.
                                digitalIdentityTrafficRecordListBean.setList(digitalTrafficRecordBeans);
                                if (getView() != null) {
                                    getView().showTrafficRecords(digitalIdentityTrafficRecordListBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            // Traffic failures use showTrafficError instead of showError.
                            getView().showTrafficError(resCode, message);
                        }
                    }
                });
    }
}
