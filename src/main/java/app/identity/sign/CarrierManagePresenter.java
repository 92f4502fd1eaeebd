/*
 * Lists and unbinds carriers for the signed-in user. queryCarrierList sends the device id, openId
 * and an optional hard flag to CARRIER_LIST. It then turns the nested response into one
 * DigitalIdentityReceiveCarrierManageEntity per app, each holding that app's carrier items.
 * unbindCarrier takes one of those app entries back, rebuilds its items as a JSON array and sends
 * them with a face image to CARRIER_UNBIND. The callbacks capture carrierHardFlag and tag and
 * return them to the view, so it can match each answer with the call that caused it.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.config.UserSession;
import app.display.DeviceInfo;
import app.identity.sign.view.CarrierManageView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveCarrierManageEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarrierManagePresenter extends BasePresenter<CarrierManageView> {

    /**
     * carrierHardFlag is handed back unchanged to both showCarrierList and showError, including
     * the value -1.
     */
    public void queryCarrierList(Context context, boolean showLoading, final boolean isBinding, final int carrierHardFlag) {
        try {
            JSONObject params = new JSONObject();
            params.put("deviceId", DeviceInfo.getDeviceId(context));
            // -1 leaves the carrier hard flag out of the request
            if (carrierHardFlag!=-1) {
                params.put("carrierHardFlag", carrierHardFlag);
            }

            params.put("openId", UserSession.userInfo.getOpenId());
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showLoading, isBinding, ApiPaths.CARRIER_LIST, params,
                    null,new SignVerifyHelper.DataCallback() {
                        @Override
                        public void onSuccess(JSONObject response, JSONObject respInfo) {
                            // list holds one object per app, and each app has its own carrierList
                            // array. For example, two apps with three carriers and zero carriers
                            // yield two entities, and the second has an empty carrierList.
                            JSONArray jsonArray = response.optJSONArray("list");
                            List<DigitalIdentityReceiveCarrierManageEntity> managerEntityList = new ArrayList<>();

                            // A missing or empty list produces an empty result list, and the view
                            // is still called with it.
                            if (jsonArray != null && jsonArray.length()>0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = null;
                                    try {
                                        object = jsonArray.getJSONObject(i);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    DigitalIdentityReceiveCarrierManageEntity manageEntity = new DigitalIdentityReceiveCarrierManageEntity();
                                    manageEntity.appId = object.optString("appId");
                                    manageEntity.appName = object.optString("appName");
                                    JSONArray itemArray = object.optJSONArray("carrierList");
                                    List<DigitalIdentityReceiveCarrierManageEntity.DigitalIdentityReceiveCarrierItemEntity> itemEntityList = new ArrayList<>();

                                    // The null check sits in the loop condition, so an app without
                                    // a carrierList array still gets an empty item list rather
                                    // than null.
                                    for (int j = 0; itemArray != null && j < itemArray.length(); j++) {
                                        JSONObject itemObject = itemArray.optJSONObject(j);
                                        DigitalIdentityReceiveCarrierManageEntity.DigitalIdentityReceiveCarrierItemEntity itemEntity = new DigitalIdentityReceiveCarrierManageEntity.DigitalIdentityReceiveCarrierItemEntity();
                                        itemEntity.bindingId = itemObject.optString("bindingId");
                                        itemEntity.appLogo = itemObject.optString("appLogo");
                                        itemEntity.appName = itemObject.optString("appName");
                                        itemEntity.carrierTypeId = itemObject.optString("carrierTypeId");
                                        // carrierHardFlag is read as an int, which is 0 when
                                        // missing. The other item fields, carrierTypeId included,
                                        // stay strings and are "" when missing.
                                        itemEntity.carrierHardFlag = itemObject.optInt("carrierHardFlag");
                                        itemEntity.deviceId = itemObject.optString("deviceId");
                                        itemEntity.deviceName = itemObject.optString("deviceName");
                                        itemEntity.bindingTime = itemObject.optString("bindingTime");
                                        itemEntity.bindingStatus = itemObject.optString("bindingStatus");
                                        itemEntityList.add(itemEntity);
                                    }
                                    manageEntity.carrierList = itemEntityList;
                                    managerEntityList.add(manageEntity);
                                }
                            }
                            if (getView() != null) {
                                getView().showCarrierList(managerEntityList,carrierHardFlag);
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            if (getView() != null) {
                                // showError takes the message before the code, the reverse of the
                                // order in which onError receives them.
                                getView().showError(msg, code, carrierHardFlag);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * itemEntity is expected to be an app entry built by queryCarrierList. Its carrierList must
     * not be null, because its size is read directly. The entry is sent as a single unbind request
     * for all of its items.
     */
    public void unbindCarrier(Context context, boolean showLoading, boolean isBinding, String imageBase64, DigitalIdentityReceiveCarrierManageEntity itemEntity,  final String tag){
        try {
            JSONObject params = new JSONObject();
            String url = ApiPaths.CARRIER_UNBIND;
            params.put("unbindAppId", itemEntity.appId);
            params.put("openId",UserSession.userInfo.getOpenId());
            JSONArray itemArray = new JSONArray();
            List<DigitalIdentityReceiveCarrierManageEntity.DigitalIdentityReceiveCarrierItemEntity> list = itemEntity.carrierList;
            // Only bindingId, carrierTypeId, deviceId and deviceName of each item are sent. The
            // logo, name, binding time and status that queryCarrierList reads are not part of the
            // request.
            for (int i=0;i<list.size();i++){
                JSONObject itemObject = new JSONObject();
                itemObject.put("bindingId",list.get(i).bindingId);
                itemObject.put("carrierTypeId",list.get(i).carrierTypeId);
                itemObject.put("deviceId",list.get(i).deviceId);
                itemObject.put("deviceName",list.get(i).deviceName);
                itemArray.put(itemObject);
            }
            params.put("carrierList",itemArray);
            JSONObject unsignData = new JSONObject();
            unsignData.put("userFaceImg",imageBase64);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showLoading, isBinding, url, params, unsignData, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject respInfo) {
                    if (getView()!=null) {
                        getView().onUnbindSuccess(tag);
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    if (getView()!=null) {
                        // The caller's tag comes back on both paths, and onUnbindError also takes
                        // the message before the code.
                        getView().onUnbindError(msg, code, tag);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
