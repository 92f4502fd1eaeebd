/*
 * Validates the identity form shown by an IdentityFormView and runs the identity-related network
 * queries for it. submit reads every field from the view and checks the fields that the chosen
 * document type requires. It then calls verifyIdNumber, which checks the number's format and
 * reports success through onIdNumberVerified. Each query method sends one request through the
 * SignVerifyHelper singleton with a DataCallback that reads apiData using org.json opt getters,
 * builds an entity or plain values, and passes them to a matching success or error method on the
 * view. Every callback checks getView() first, so a response that arrives with no view attached is
 * dropped.
 */
package app.identity.sign;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;
import app.display.ToastUtils;
import app.identity.form.IdentityFormView;
import app.identity.validate.IdNumberValidator;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityDictQueryEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DigitalIdentityPresenter extends BasePresenter<IdentityFormView> {

    /**
     * 提交数字身份数据
     * */
    public void submit(String type){
        // With no view attached there is no form to read, so the submission stops without any
        // message.
        if (view == null) return;

        String userName = view.getUserName();
        String idNumber = view.getIdNumber();
        int selectType = view.getSelectType();
        String nationality = view.getNationality();
        String expirationDate = view.getExpirationDate();
        String birthDate = view.getBirthDate();
        String sex = view.getSex();

        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time. The name is required for every document type.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // Type 1 needs only the number besides the name. Its format is checked later, in
        // verifyIdNumber.
        if (selectType == 1){
            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.show("请输入证件号码");
                return;
            }
        }else if (selectType == 516 || selectType == 511 || selectType == 553){
            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.show("请输入证件号码");
                return;
            }

            if (TextUtils.isEmpty(nationality)) {
                ToastUtils.show("请选择国籍");
                return;
            }

            if (TextUtils.isEmpty(expirationDate)) {
                ToastUtils.show("请选择证件有效期结束日期");
                return;
            }

            if (TextUtils.isEmpty(birthDate)) {
                ToastUtils.show("请选择出生日期");
                return;
            }

            if (TextUtils.isEmpty(sex)) {
                ToastUtils.show("请选择性别");
                return;
            }
        }

        // Reached once the required fields are filled. A selectType other than 1, 516, 511 or 553
        // gets here with only the name checked, and verifyIdNumber then passes it straight to
        // onIdNumberVerified.
        verifyIdNumber(userName,idNumber,selectType,type);

    }

    /**
     * 查询数字身份证件类型
     */
    public void queryDictList(
            Context context,
            boolean isShowLoading,
            boolean isShowToast,
            JSONObject params,
            JSONObject headers
    ) {
        // Sends the same request as queryDictListForReceive; the two differ only in which view
        // callbacks receive the result.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, isShowLoading, isShowToast, ApiPaths.DICT_QUERY,
                params, headers, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        JSONArray jsonArray = apiData.optJSONArray("dictList");

                        List<DigitalIdentityDictQueryEntity.DictQueryInfo> dictList = new ArrayList<>();
                        DigitalIdentityDictQueryEntity entity = new DigitalIdentityDictQueryEntity();

                        // A response without a dictList array gives size 0, so the view still gets
                        // onDictListSuccess, with an empty list rather than an error.
                        int size = jsonArray == null ? 0 : jsonArray.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObj = jsonArray.optJSONObject(i);
                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array.
                            if (jsonObj == null) continue;
                            DigitalIdentityDictQueryEntity.DictQueryInfo dictQueryInfo = new DigitalIdentityDictQueryEntity.DictQueryInfo();
                            // optString returns an empty string for a missing key, so the name and
                            // value are never null.
                            dictQueryInfo.setDictName(jsonObj.optString("dictName"));
                            dictQueryInfo.setDictValue(jsonObj.optString("dictValue"));
                            dictList.add(dictQueryInfo);
                        }

                        entity.setDictList(dictList);
                        // The view is looked up again when the response arrives; if it is gone,
                        // the parsed list is discarded.
                        if (getView() != null) getView().onDictListSuccess(entity);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) getView().onDictListError(errorCode, errorMessage);
                    }
                });
    }

    /**
     * 查询数字身份证件类型
     */
    public void queryDictListForReceive(
            Context context,
            boolean isShowLoading,
            boolean isShowToast,
            JSONObject params,
            JSONObject headers
    ) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, isShowLoading, isShowToast, ApiPaths.DICT_QUERY,
                params, headers, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        JSONArray jsonArray = apiData.optJSONArray("dictList");

                        List<DigitalIdentityDictQueryEntity.DictQueryInfo> dictList = new ArrayList<>();
                        DigitalIdentityDictQueryEntity entity = new DigitalIdentityDictQueryEntity();

                        int size = jsonArray == null ? 0 : jsonArray.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObj = jsonArray.optJSONObject(i);
                            if (jsonObj == null) continue;
                            DigitalIdentityDictQueryEntity.DictQueryInfo dictQueryInfo = new DigitalIdentityDictQueryEntity.DictQueryInfo();
                            dictQueryInfo.setDictName(jsonObj.optString("dictName"));
                            dictQueryInfo.setDictValue(jsonObj.optString("dictValue"));
                            dictList.add(dictQueryInfo);
                        }

                        entity.setDictList(dictList);
                        // Same parsing as queryDictList, but the result goes to the
                        // receive-specific success and error callbacks.
                        if (getView() != null) getView().onReceiveDictListSuccess(entity);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) getView().onReceiveDictListError(errorCode, errorMessage);
                    }
                });
    }

    /**
     * 查询再领取结果
     */
    public void queryReceiveResult(
            Context context,
            boolean isShowLoading,
            boolean isShowToast,
            JSONObject params,
            JSONObject headers
    ) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, isShowLoading, isShowToast, ApiPaths.RECEIVE_RESULT,
                params, headers, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        String openId = apiData.optString("openId");
                        // optInt yields 0 when szsfLevel is missing or not numeric, so here a
                        // level of 0 cannot be told apart from an absent level.
                        int szsfLevel = apiData.optInt("szsfLevel");

                        DigitalIdentityReceiveResultEntity entity = new DigitalIdentityReceiveResultEntity();
                        entity.setOpenId(openId);
                        entity.setSzsfLevel(szsfLevel);

                        if (getView() != null) getView().onReceiveResultSuccess(entity);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) getView().onReceiveResultError(errorCode, errorMessage);
                    }
                });
    }

    /**
     * 查询用户手机号码
     */
    public void queryUserPhone(
            Context context,
            JSONObject params
    ) {
        // The loading and toast flags are fixed to true and no headers are sent; callers control
        // only the context and params.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.USER_PHONE,
                params, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        String userPhone = apiData.optString("userPhone");
                        // When userPhone is absent, an empty string reaches onUserPhoneSuccess
                        // rather than an error.
                        if (getView() != null) getView().onUserPhoneSuccess(userPhone);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) getView().onUserPhoneError(errorCode, errorMessage);
                    }
                });
    }

    /**
     * 查询支付状态
     * */
    public void queryPaymentStatus(
            Context context,
            JSONObject params
    ){
        // Runs with false in the isShowLoading position and true in the isShowToast position, and
        // sends no headers.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, true, ApiPaths.PAYMENT_STATUS,
                params, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        // Both flags are forwarded as raw strings; the view decides what they
                        // mean.
                        String hasPayment = apiData.optString("hasPayment");
                        String hasUnpaidOrders = apiData.optString("hasUnpaidOrders");
                        if (getView() != null) getView().onPaymentStatusSuccess(hasPayment,hasUnpaidOrders);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) getView().onPaymentStatusError(errorMessage, errorCode);
                    }
                });
    }

    /**
     * 校验证件号码
     * */
    public final void verifyIdNumber(String userName,String idNumber,int selectType,String type){

        // idNumber must be non-null whenever selectType is 1, 516, 511 or 553, because it is
        // upper-cased before validation. submit ensures this by rejecting an empty number for
        // those types first.
        if (selectType == 1){
            // Upper-casing makes a lowercase letter entered by the user pass the same check as its
            // uppercase form.
            if (!IdNumberValidator.isValidIdCard(idNumber.toUpperCase())) {
                ToastUtils.show("身份证号码错误");
                return;
            }
        } else if (selectType == 516){
            // Types 516, 511 and 553 all use isValidCertNumber; only the toast text differs
            // between them.
            if (!IdNumberValidator.isValidCertNumber(idNumber.toUpperCase())) {
                ToastUtils.show("港澳居民来往内地通行证号码错误");
                return;
            }
        } else if (selectType == 511){
            if (!IdNumberValidator.isValidCertNumber(idNumber.toUpperCase())) {
                ToastUtils.show("台湾居民来往大陆通行证号码错误");
                return;
            }
        } else if (selectType == 553) {
            if (!IdNumberValidator.isValidCertNumber(idNumber.toUpperCase())){
                ToastUtils.show("外国人永久居留身份证号码错误");
                return;
            }
        }

        // Reached when the number passes its check, or when selectType matches none of the four
        // branches and no check runs.
        if (getView() != null) getView().onIdNumberVerified();

    }

    /**
     * 查询数字身份领取信息
     */
    public void queryReceiveInfo(
            Context context,
            boolean isShowLoading,
            boolean isShowToast,
            JSONObject params,
            JSONObject headers
    ) {
        // The endpoint is chosen on every call from UserSession.isOtherPerson, so a change to
        // the flag takes effect on the next request.
        String url = ApiConfig.baseUrl + "api/basic/get/v1";
        if (UserSession.isOtherPerson) url  = ApiConfig.baseUrl + "api/basic/other/get";

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, isShowLoading, isShowToast, url,
                params, headers, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        // Unlike queryReceiveResult, this response also supplies szsfId. Missing
                        // keys become empty strings, and a missing level becomes 0.
                        String szsfId = apiData.optString("szsfId");
                        String openId = apiData.optString("openId");
                        int szsfLevel = apiData.optInt("szsfLevel");

                        DigitalIdentityReceiveResultEntity entity = new DigitalIdentityReceiveResultEntity();
                        entity.setSzsfId(szsfId);
                        entity.setOpenId(openId);
                        entity.setSzsfLevel(szsfLevel);
                        if (getView() != null) getView().onReceiveInfoSuccess(entity);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) {
                            getView().onReceiveInfoError(errorMessage, errorCode);
                        }
                    }
                });
    }

    /**
     * 查询身份状态
     */
    public void queryIdentityStatus(
            Context context,
            JSONObject params
    ) {
        // Shows loading but no toast, and sends no headers.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, ApiPaths.IDENTITY_STATUS,
                params, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject apiData, JSONObject responseWrapper) {
                        // The response body is not read; only success is reported to the view.
                        if (getView() != null) getView().onIdentityStatusSuccess();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        if (getView() != null) getView().onIdentityStatusError(errorCode, errorMessage);
                    }
                });
    }
}
