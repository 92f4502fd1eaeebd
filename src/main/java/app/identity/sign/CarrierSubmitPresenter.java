/*
 * Submits a carrier for the current device to CARRIER_SUBMIT. submitCarrier builds the params from
 * a carrierTypeId of 1, DeviceInfo's device id and name, and the openId of UserSession.userInfo,
 * which must already be set. It places the base64 image under userFaceImg in a separate JSON
 * object. The result reaches CarrierSubmitView as onSubmitSuccess or onSubmitError.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.display.DeviceInfo;
import app.config.UserSession;
import app.identity.sign.view.CarrierSubmitView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierSubmitPresenter extends BasePresenter<CarrierSubmitView> {

    public void submitCarrier(Context context, boolean showLoading, boolean isBinding, String deviceName, String typeId, String imageBase64){
        try {
            JSONObject params = new JSONObject();
            params.put("carrierTypeId",1);
            params.put("deviceId",DeviceInfo.getDeviceId(context));
            params.put("deviceName",DeviceInfo.getDeviceName());
            params.put("openId",UserSession.userInfo.getOpenId());
            JSONObject unsignData = new JSONObject();
            unsignData.put("userFaceImg",imageBase64);
            // params and the image object travel in separate slots of the helper call. The
            // caller's two flags are passed straight through.
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, showLoading, isBinding, ApiPaths.CARRIER_SUBMIT, params, unsignData, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject response, JSONObject respInfo) {
                    if (getView()!=null) {
                        getView().onSubmitSuccess();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    if (getView()!=null) {
                        getView().onSubmitError(code, msg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
