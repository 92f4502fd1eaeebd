/*
 * Lists and removes the related persons tied to the current session's open id. Both methods build
 * their own request body from the device id, the device name and UserSession.userInfo.getOpenId().
 * userInfo is dereferenced directly, so it must be non-null before either call. Each body is
 * posted to a path under ApiConfig.baseUrl, with the caller's loading and dialog flags passed
 * through as the helper's second and third arguments. Replies become calls on OtherPersonView when
 * a view is attached.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiConfig;
import app.config.UserSession;
import app.display.DeviceInfo;
import app.identity.sign.view.OtherPersonView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveOtherPersonAddEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关联人列表 Presenter
 */
public class OtherPersonPresenter extends BasePresenter<OtherPersonView> {

    /**
     * If any put throws JSONException, the outer catch prints it and no request is sent, so the
     * view receives no callback at all.
     */
    public void queryOtherPersonList(Context context, boolean isReqLoading, boolean isReqDialog) {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("deviceId", DeviceInfo.getDeviceId(context));
            jsonBody.put("deviceName", DeviceInfo.getDeviceName());
            jsonBody.put("openIdMain", UserSession.userInfo.getOpenId());
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, isReqLoading,
                    isReqDialog,
                    ApiConfig.baseUrl + "api/basic/other/list",
                    jsonBody, null, new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject signInfo) {
                            JSONArray otherList = data.optJSONArray("otherList");
                            ArrayList<DigitalIdentityReceiveOtherPersonAddEntity> list = new ArrayList<>();
                            // A missing otherList gives onOtherPersonList an empty list. Entries
                            // are kept in reply order, and each carries eight string fields.
                            int length = otherList == null ? 0 : otherList.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject otherJson = null;
                                try {
                                    // getJSONObject throws for an element that is not an object,
                                    // where optJSONObject would return null instead. The exception
                                    // is only printed here.
                                    otherJson = otherList.getJSONObject(i);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                DigitalIdentityReceiveOtherPersonAddEntity entity = new DigitalIdentityReceiveOtherPersonAddEntity();
                                entity.setUserName(otherJson.optString("userName"));
                                entity.setCtid(otherJson.optString("ctid"));
                                entity.setOpenId(otherJson.optString("openId"));
                                entity.setSzsfBidStatus(otherJson.optString("szsfBidStatus"));
                                entity.setSzsfId(otherJson.optString("szsfId"));
                                entity.setSzsfStatus(otherJson.optString("szsfStatus"));
                                entity.setRelation(otherJson.optString("relation"));
                                entity.setStatus(otherJson.optString("status"));
                                list.add(entity);
                            }
                            if (getView() != null) {
                                getView().onOtherPersonList(list);
                            }
                        }

                        @Override
                        public void onError(String authCode, String authMessage) {
                            if (getView() != null) {
                                getView().onError(authCode, authMessage);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one related person. openIdRel carries the given openId alongside the same device and
     * session fields used for listing. The reply data is not read: success calls
     * onOtherPersonDeleted and failure calls onDeleteError.
     */
    public void deleteOtherPerson(Context context, String openId, boolean isReqLoading, boolean isReqDialog) {
        try {
            JSONObject data = new JSONObject();
            data.put("deviceId", DeviceInfo.getDeviceId(context));
            data.put("deviceName", DeviceInfo.getDeviceName());
            data.put("openIdMain", UserSession.userInfo.getOpenId());
            data.put("openIdRel", openId);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, isReqLoading,
                    isReqDialog,
                    ApiConfig.baseUrl + "api/basic/other/delete",
                    data, null, new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject data, JSONObject signInfo) {
                            if (getView() != null) {
                                getView().onOtherPersonDeleted();
                            }
                        }

                        @Override
                        public void onError(String authCode, String authMessage) {
                            if (getView() != null) {
                                getView().onDeleteError(authCode, authMessage);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
