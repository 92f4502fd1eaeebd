/*
 * Verifies a carrier for the current device against CARRIER_VERIFY. verifyCarrier builds the
 * params from DeviceInfo's device id and name, the openId of UserSession.userInfo (which must
 * already be set) and a carrierTypeId of 1. It puts the base64 image under userFaceImg in a second
 * JSON object. The outcome reaches CarrierVerifyView as onVerifySuccess or onVerifyError.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.display.DeviceInfo;
import app.config.UserSession;
import app.identity.sign.view.CarrierVerifyView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierVerifyPresenter extends BasePresenter<CarrierVerifyView> {


    public void verifyCarrier(Context context, boolean showLoading, boolean isBinding, String deviceName, String typeId, String imageBase64){
        try {
            JSONObject params = new JSONObject();
            params.put("deviceId", DeviceInfo.getDeviceId(context));
            params.put("openId",UserSession.userInfo.getOpenId());
            params.put("deviceName", DeviceInfo.getDeviceName());
            params.put("carrierTypeId",1);
            JSONObject unsignData = new JSONObject();
            unsignData.put("userFaceImg",imageBase64);
            // The image object goes in the second JSON slot, apart from params. The caller's
            // showLoading and isBinding are passed through unchanged.
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showLoading, isBinding, ApiPaths.CARRIER_VERIFY, params, unsignData, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject respInfo) {
                    if (getView()!=null) {
                        getView().onVerifySuccess();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    if (getView()!=null) {
                        getView().onVerifyError(code, msg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
