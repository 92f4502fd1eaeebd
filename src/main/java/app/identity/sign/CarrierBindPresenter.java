/*
 * Binds a carrier for the current device. bindCarrier builds the request params from DeviceInfo's
 * device id and name, the openId of UserSession.userInfo (which must already be set) and a
 * carrierTypeId of 1. It puts the base64 image under userFaceImg in a second JSON object and sends
 * both to CARRIER_BIND. The outcome reaches CarrierBindView as onBindSuccess or onBindError.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.display.DeviceInfo;
import app.config.UserSession;
import app.identity.sign.view.CarrierBindView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierBindPresenter extends BasePresenter<CarrierBindView> {


    public void bindCarrier(Context context, boolean showLoading, boolean isBinding, String deviceName, String typeId, String imageBase64){
        try {
            JSONObject params = new JSONObject();

            params.put("deviceId", DeviceInfo.getDeviceId(context));
            params.put("openId",UserSession.userInfo.getOpenId());
            params.put("deviceName", DeviceInfo.getDeviceName());
            params.put("carrierTypeId",1);
            // The face image goes in its own object, passed in the second JSON slot of the helper
            // call rather than inside params.
            JSONObject unsignData = new JSONObject();
            unsignData.put("userFaceImg",imageBase64);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showLoading, isBinding, ApiPaths.CARRIER_BIND, params, unsignData, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject respInfo) {
                    if (getView()!=null) {
                        getView().onBindSuccess();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    if (getView()!=null) {
                        getView().onBindError(code, msg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
