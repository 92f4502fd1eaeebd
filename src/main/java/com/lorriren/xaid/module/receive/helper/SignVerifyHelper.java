/*
 * Sends data in a signed exchange of up to three POSTs: a sign server returns a sign for a header
 * of appId, msgId, orgId, channel and timestamp; that header plus the sign, the encrypted data and
 * an optional file object goes to the business url; then, on some paths, the reply's data and sign
 * go to a verify server before the callback runs. sendSignedRequest, sendRequest and
 * sendResultRequest start the three flows, each handing off to its own apply and handle methods.
 * One shared instance holds the server urls, the loading dialog, its message and showProgress,
 * which the calls read and overwrite.
 */
package com.lorriren.xaid.module.receive.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.display.Logger;
import app.display.ToastUtils;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.utils.dialog.XaidLoadProgressDialog;
import com.lorriren.xaid.http.okhttp.HttpException;
import com.lorriren.xaid.http.okhttp.github.HttpResponse;
import httpclient.HttpClient;
import httpbuilder.PostStringBuilder;
import httpcallback.ResponseCallback;
import crypto.JsonCrypto;
import dateutil.DateFormatUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SignVerifyHelper {

    /**
     * signUrl and verifyUrl are copied from XaidApplication at the start of every flow; verifyUrl
     * is read again later, inside network callbacks, when a handle method posts the verification
     * request or builds an error message.
     */
    public String signUrl;
    public String verifyUrl;
    /**
     * The dialog opened by showLoading; showLoading dismisses any earlier one first, so only one
     * is tracked at a time.
     */
    public XaidLoadProgressDialog progressDialog;
    public String loadingMessage;
    /**
     * When true, the Status and Data flows post the business reply's data and sign to verifyUrl
     * and call back only after that check passes; when false they call back at once.
     * sendStatusRequest, sendDataRequest and sendRequestWithChannel set it and it stays set for
     * later calls, while sendSignedRequest and sendRequest read whatever value was left. The
     * Result flow does not read it.
     */
    public boolean showProgress;
    /**
     * Does nothing when there is no dialog or it is not showing; the reference is cleared only
     * after an actual dismiss.
     */
    public void dismissProgress() {
        if (progressDialog != null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Every caller gets the same instance from InstanceHolder, so all flows share the fields
     * above.
     */
    public static SignVerifyHelper getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * Turns a failure into text for the callback: timeouts and unknown hosts get fixed Chinese
     * messages, HttpException supplies its own message(), any other exception its getMessage(),
     * which may be null. A null exception gives an empty string.
     */
    public final String errorMessage(String url, Exception exception) {
        String errorMsg = "";
        if (null != exception) {
            if (exception instanceof SocketTimeoutException) {
                errorMsg = "网络请求超时，请重试";
            } else if (exception instanceof UnknownHostException) {
                errorMsg = "网络未连接，请联网后重试";
            } else if (exception instanceof HttpException) {
                errorMsg = ((HttpException) exception).message();
            } else {
                errorMsg = exception.getMessage();
            }
        }
        return errorMsg;
    }

    /**
     * Starts the Status flow with the given channel. The callback receives the data field exactly
     * as the business server returned it, without decryption, and the file object as JSON text.
     */
    public void sendSignedRequest(Context mContext, final String bizType, int channel, boolean showLoading,
                                  boolean isClosePage, final String url, JSONObject dataObject,
                                  JSONObject fileObject, final StatusCallback callback) {
        // showLoading casts mContext to Activity, so a loading dialog needs an Activity context.
        if (showLoading) {
            showLoading(mContext);
        }
        String appId = XaidApplication.appId;
        String orgId = XaidApplication.orgId;
        signUrl = XaidApplication.signServerUrl;
        verifyUrl = XaidApplication.verifyServerUrl;
        // Both servers must be configured before anything is sent; otherwise a toast is shown and
        // onError gets the local code -1000, the same code later used for network and parse
        // failures.
        if (TextUtils.isEmpty(signUrl) || TextUtils.isEmpty(verifyUrl)) {
            ToastUtils.show("签名或验签地址不能为空");
            dismissProgress();
            callback.onError(bizType, "", "-1000", "签名或验签地址不能为空");
            return;
        }
        // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss; together with the other four entries
        // it forms the header for the sign server, and the same map is later extended and posted
        // to url, so both requests carry the same msgId and timestamp.
        String timestamp = DateFormatUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        // A random UUID with its four hyphens removed: 36 characters become 32 hex digits.
        String msgId = UUID.randomUUID().toString().replace("-", "");
        HashMap<String, Object> signParams = new HashMap<>();
        signParams.put("appId", appId);
        signParams.put("msgId", msgId);
        signParams.put("orgId", orgId);
        signParams.put("channel", channel);
        signParams.put("timestamp", timestamp);
        JSONObject signObject = new JSONObject(signParams);
        // Only the header, without any data, goes to the sign server; its reply is handled in
        // applyStatusRequest.
        HttpClient.postString().url(signUrl)
                .content(signObject.toString())
                .build()
                .execute(new ResponseCallback() {

                    @Override
                    public void onResponse(String response, int code) {
                        applyStatusRequest(response, bizType, signParams, url, dataObject, fileObject, callback, isClosePage);
                    }

                    @Override
                    public void onError(HttpResponse response, Exception e, int code) {
                        dismissProgress();
                        callback.onError(bizType, "", "-1000", errorMessage(url, e));
                    }
                });
    }

    /**
     * Handles the sign server reply: retCode "0" means a sign was issued, which is added to
     * signParams with the encrypted data and file before posting to url; any other code ends the
     * flow with the server's own retCode and retMsg. A reply that is not JSON, or a failing put,
     * lands in the outer catch and reports -1000.
     */
    public final void applyStatusRequest(String response, final String bizType, HashMap<String, Object> signParams,
                                         final String url, JSONObject dataObject, JSONObject fileObject,
                                         final StatusCallback callback, boolean isClosePage) {
        try {
            JSONObject resultJsonObject = new JSONObject(response);
            String retCode = resultJsonObject.optString("retCode");
            String retMsg = resultJsonObject.optString("retMsg");
            if ("0".equals(retCode)) {
                String sign = resultJsonObject.optString("sign");
                PostStringBuilder hrb = HttpClient.postString().url(url);
                signParams.put("sign", sign);
                // 加密
                if (null != dataObject) {
                    Logger.d("dataObject===" + dataObject.toString());
                    // If the caller's data has carrierTypeId, its value is replaced by 1 before
                    // encryption, and this changes the caller's own JSONObject. Example:
                    // {"carrierTypeId":3} is sent as {"carrierTypeId":1}.
                    if (dataObject.has("carrierTypeId")) {
                        dataObject.put("carrierTypeId", 1);
                    }
                    Logger.d("dataObject change===" + dataObject.toString());
                    // Only data is encrypted; header fields, sign and file travel as plain JSON.
                    // With no dataObject, data is sent as an empty string.
                    signParams.put("data", JsonCrypto.getInstance().encrypt(dataObject.toString()));
                } else {
                    signParams.put("data", "");
                }
                if (null != fileObject) {
                    // The file object is nested as-is, and left out of the body entirely when
                    // null.
                    signParams.put("file", fileObject);
                }
                JSONObject applyJsonObject = new JSONObject(signParams);
                Logger.d("applyJsonObject.toString()==" + applyJsonObject.toString());
                // The posted body holds appId, msgId, orgId, channel, timestamp, sign, data and,
                // when given, file.
                hrb.content(applyJsonObject.toString())
                        .build()
                        .execute(new ResponseCallback() {
                            @Override
                            public void onResponse(String response, int code) {
                                try {
                                    // The business reply wraps a JSON string under result and a
                                    // sign beside it; result is parsed a second time to reach
                                    // retCode, retMsg, data and file. A missing result makes
                                    // optString return "", and parsing "" throws, which reports
                                    // -1000.
                                    JSONObject resultObj = new JSONObject(response);
                                    String result = resultObj.optString("result");
                                    // 签名
                                    String sign = resultObj.optString("sign");
                                    // result字段
                                    JSONObject resultJsonObject = new JSONObject(result);
                                    String retCode = resultJsonObject.optString("retCode");
                                    String retMsg = resultJsonObject.optString("retMsg");
                                    String data = resultJsonObject.optString("data");

                                    // Only a result with retCode "0" continues; any other code
                                    // reports that code, retMsg and the data field to onError.
                                    if ("0".equals(retCode)) {
                                        JSONObject fileObj = resultJsonObject.optJSONObject("file");
                                        // With showProgress, the data as received and the outer
                                        // sign go to verifyUrl and success waits for that check;
                                        // otherwise the callback runs now.
                                        if (showProgress) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("data", data);
                                            map.put("sign", sign);
                                            JSONObject verifyJsonObject = new JSONObject(map);

                                            handleSignedResponse(bizType, data, fileObj, verifyJsonObject, callback, isClosePage);
                                        } else {
                                            // On success the dialog closes only when isClosePage
                                            // is true; otherwise it stays open until a later
                                            // dismissProgress or showLoading. Error paths close it
                                            // regardless.
                                            if (isClosePage) {
                                                dismissProgress();
                                            }
                                            if (null != fileObj) {
                                                // The file arrives as JSON text, or as an empty
                                                // string when the result had no file object.
                                                callback.onSuccess(bizType, retCode, retMsg, data, fileObj.toString());
                                            } else {
                                                callback.onSuccess(bizType, retCode, retMsg, data, "");
                                            }
                                        }
                                    } else {
                                        dismissProgress();
                                        callback.onError(bizType, data, retCode, retMsg);
                                    }
                                } catch (JSONException e) {
                                    dismissProgress();
                                    e.printStackTrace();
                                    // A JSONException falls into the last branch of errorMessage,
                                    // so the caller sees the parser's own message.
                                    callback.onError(bizType, "", "-1000", errorMessage(url, e));
                                }
                            }

                            @Override
                            public void onError(HttpResponse response, Exception e, int code) {
                                dismissProgress();
                                callback.onError(bizType, "", "-1000", errorMessage(url, e));
                            }
                        });
            } else {
                dismissProgress();
                callback.onError(bizType, "", retCode, retMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgress();
            callback.onError(bizType, "", "-1000", errorMessage(url, e));
        }
    }

    /**
     * Verification step of the Status flow: posts applyJsonObject, which holds the data and sign
     * from the business reply, to verifyUrl. Success requires retCode "0" from the verify server,
     * and the callback then carries the verify server's retCode and retMsg with the business data
     * and file; any other code reaches onError with an empty data.
     */
    public final void handleSignedResponse(final String bizType, String data, JSONObject fileObject, JSONObject applyJsonObject,
                                      StatusCallback callback, boolean isClosePage) {
        HttpClient.postString().url(verifyUrl)
                .content(applyJsonObject.toString())
                .build()
                .execute(new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int code) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String retCode = jsonObject.optString("retCode");
                            String retMsg = jsonObject.optString("retMsg");
                            if ("0".equals(retCode)) {
                                if (isClosePage) {
                                    dismissProgress();
                                }
                                if (null != fileObject) {

                                    callback.onSuccess(bizType, retCode, retMsg, data, fileObject.toString());
                                } else {
                                    callback.onSuccess(bizType, retCode, retMsg, data, "");
                                }

                            } else {
                                dismissProgress();
                                callback.onError(bizType, "", retCode, retMsg);
                            }
                        } catch (JSONException e) {
                            dismissProgress();
                            e.printStackTrace();
                            callback.onError(bizType, "", "-1000", errorMessage(verifyUrl, e));
                        }
                    }

                    @Override
                    public void onError(HttpResponse response, Exception e, int code) {
                        dismissProgress();
                        callback.onError(bizType, "", "-1000", errorMessage(verifyUrl, e));
                    }
                });
    }


    /**
     * Starts the Data flow with the given channel: the same sign step as sendSignedRequest, but
     * the business data is decrypted and parsed before it reaches DataCallback.
     */
    public void sendRequest(Context mContext, int channel, boolean showLoading, boolean isClosePage,
                            final String url, JSONObject dataObject, JSONObject fileObject,
                            final DataCallback callback) {
        if (showLoading) {
            showLoading(mContext);
        }
        String appId = XaidApplication.appId;
        String orgId = XaidApplication.orgId;
        signUrl = XaidApplication.signServerUrl;
        verifyUrl = XaidApplication.verifyServerUrl;
        if (TextUtils.isEmpty(signUrl) || TextUtils.isEmpty(verifyUrl)) {
            ToastUtils.show("签名或验签地址不能为空");
            dismissProgress();
            callback.onError("-1000", "签名或验签地址不能为空");
            return;
        }

        // 拼装请求数据
        String timestamp = DateFormatUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String msgId = UUID.randomUUID().toString().replace("-", "");
        final HashMap<String, Object> signParams = new HashMap<>();
        signParams.put("appId", appId);
        signParams.put("msgId", msgId);
        signParams.put("orgId", orgId);
        signParams.put("channel", channel);
        signParams.put("timestamp", timestamp);
        JSONObject signObject = new JSONObject(signParams);
        // 发送签名请求
        HttpClient.postString().url(signUrl)
                .content(signObject.toString())
                .build()
                .execute(new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int code) {
                        applyDataRequest(response, signParams, url, dataObject, fileObject, callback, isClosePage);
                    }

                    @Override
                    public void onError(HttpResponse response, Exception e, int code) {
                        dismissProgress();
                        callback.onError( "-1000", errorMessage(url, e));
                    }
                });

    }

    /**
     * Unlike applyStatusRequest, a sign reply that is not JSON is only logged: resultObj stays
     * null, retCode becomes "", which is not "0", so the caller gets onError with an empty code
     * and message. Example: an HTML error page as response ends here that way.
     */
    public final void applyDataRequest(String response, HashMap<String, Object> signParams, final String url,
                                       JSONObject dataObject, JSONObject fileObject,
                                       final DataCallback callback, boolean isClosePage) {
        JSONObject resultObj = null;
        try {
            resultObj = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 处理签名响应
        String retCode = null != resultObj ? resultObj.optString("retCode") : "";
        String retMsg = null != resultObj ? resultObj.optString("retMsg") : "";
        if ("0".equals(retCode)) {
            // resultObj is not null here, because retCode can only be "0" when parsing succeeded.
            String sign = resultObj.optString("sign");
            PostStringBuilder hrb = HttpClient.postString().url(url);
            signParams.put("sign", sign);
            // 加密
            if (null != dataObject) {
                signParams.put("data", JsonCrypto.getInstance().encrypt(dataObject.toString()));
            } else {
                signParams.put("data", "");
            }
            if (null != fileObject) {
                signParams.put("file", fileObject);
            }
            // The sign server never sees the data; only this second request carries it.
            hrb.content(new JSONObject(signParams).toString()).build()
                    .execute(new ResponseCallback() {
                        @Override
                        public void onResponse(String response, int code) {
                            JSONObject resultJsonObject;
                            try {
                                resultJsonObject = new JSONObject(response);
                                // 响应result字段
                                String result = resultJsonObject.optString("result");
                                // 签名
                                String sign = resultJsonObject.optString("sign");
                                // result字段
                                JSONObject resultObj = new JSONObject(result);
                                String retCode = resultObj.optString("retCode");
                                String retMsg = resultObj.optString("retMsg");

                                if ("0".equals(retCode)) {
                                    String data = resultObj.optString("data");
                                    JSONObject fileObjs = resultObj.optJSONObject("file");
                                    // The returned data is decrypted before any verification,
                                    // while the verification request later uses the encrypted form
                                    // with the outer sign.
                                    String decryptData = JsonCrypto.getInstance().decrypt(data);
                                    // Three forms count as no data: an empty or null result, the
                                    // two-character text "" and the text null. They skip
                                    // verification and parsing and give onSuccess a null data
                                    // object, even when showProgress is true.
                                    if (TextUtils.isEmpty(decryptData) || decryptData.equals("\"\"") || decryptData.equals("null")) {
                                        if (isClosePage) {
                                            dismissProgress();
                                        }
                                        callback.onSuccess(null, fileObjs);
                                    } else {
                                        if (showProgress) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("data", data);
                                            map.put("sign", sign);
                                            JSONObject verifyJsonObject = new JSONObject(map);

                                            handleDirectResponse(decryptData, fileObjs, verifyJsonObject, callback, isClosePage);
                                        } else {
                                            if (isClosePage) {
                                                dismissProgress();
                                            }
                                            // The decrypted text must be a JSON object; an array
                                            // or any other value throws here and is reported as
                                            // -1000.
                                            JSONObject reqDataObj = new JSONObject(decryptData);
                                            callback.onSuccess(reqDataObj, fileObjs);
                                        }
                                    }
                                } else {
                                    // A business failure reports the result's own retCode and
                                    // retMsg, not -1000.
                                    dismissProgress();
                                    callback.onError(retCode, retMsg);
                                }
                            } catch (JSONException e) {
                                dismissProgress();
                                e.printStackTrace();
                                callback.onError("-1000", errorMessage(url, e));
                            }
                        }

                        @Override
                        public void onError(HttpResponse response, Exception e, int code) {
                            dismissProgress();
                            callback.onError( "-1000", errorMessage(url, e));
                        }
                    });
        } else {
            dismissProgress();
            callback.onError(retCode, retMsg);
        }
    }

    /**
     * 固定进行验签, channel为1
     * @param mContext
     * @param showLoading
     * @param isClosePage
     * @param url
     * @param dataObject
     * @param fileObject
     * @param callback
     */
    public void sendRequestWithChannel(Context mContext, boolean showLoading, boolean isClosePage,
                                            final String url, JSONObject dataObject, JSONObject fileObject,
                                            final DataCallback callback){
        // Leaves showProgress true for this and every later call until another wrapper changes it.
        this.showProgress=true;
        sendRequest(mContext,1,showLoading,isClosePage,url,dataObject,fileObject,callback);
    }
    /**
     * Stores the caller's showProgress in the shared field before the Status flow reads it in its
     * callbacks, and fixes the channel at 1.
     */
    public void sendStatusRequest( Context mContext, boolean showProgress,final String bizType, boolean showLoading,
                                  boolean isClosePage, final String url, JSONObject dataObject,
                                  JSONObject fileObject, final StatusCallback callback){
        this.showProgress=showProgress;
        sendSignedRequest(mContext,bizType,1,showLoading,isClosePage,url,dataObject,fileObject,callback);
    }
    /**
     * Same as sendRequestWithChannel except that the caller chooses showProgress, which stays set
     * for later calls.
     */
    public void sendDataRequest( Context mContext, boolean showProgress,boolean showLoading, boolean isClosePage,
                                       final String url, JSONObject dataObject, JSONObject fileObject,
                                       final DataCallback callback){
        this.showProgress=showProgress;
        sendRequest(mContext,1,showLoading,isClosePage,url,dataObject,fileObject,callback);
    }
    /**
     * Verification step of the Data flow: the decrypted text is parsed into a JSONObject only
     * after verifyUrl answers retCode "0", so a failed check never reaches onSuccess.
     */
    public final void handleDirectResponse(final String decryptData, JSONObject fileObject, JSONObject applyJsonObject,
                                      final DataCallback callback, boolean isClosePage) {
        HttpClient.postString().url(verifyUrl)
                .content(applyJsonObject.toString())
                .build()
                .execute(new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int code) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            String retCode = jsonObject.optString("retCode");
                            String retMsg = jsonObject.optString("retMsg");
                            if ("0".equals(retCode)) {
                                // Parsing happens inside the try, so decrypted text that is not a
                                // JSON object reports -1000 even though verification passed.
                                JSONObject reqDataObj = new JSONObject(decryptData);
                                if (isClosePage) {
                                    dismissProgress();
                                }
                                callback.onSuccess(reqDataObj, fileObject);
                            } else {
                                dismissProgress();
                                callback.onError(retCode, retMsg);
                            }
                        } catch (JSONException e) {
                            dismissProgress();
                            e.printStackTrace();
                            callback.onError("-1000", errorMessage(verifyUrl, e));
                        }
                    }

                    @Override
                    public void onError(HttpResponse response, Exception e, int code) {
                        dismissProgress();
                        callback.onError("-1000", errorMessage(verifyUrl, e));
                    }
                });
    }


    /**
     * Starts the Result flow with the channel fixed at 1. Missing server urls are only logged
     * here, with no toast, and showProgress is not consulted anywhere in this flow.
     */
    public void sendResultRequest( Context mContext, boolean showLoading, boolean isClosePage,
                                  final String url, JSONObject dataObject, JSONObject fileObject,
                                  final ResultCallback callback) {
        if (showLoading) {
            showLoading(mContext);
        }
        String appId = XaidApplication.appId;
        String orgId = XaidApplication.orgId;
        signUrl = XaidApplication.signServerUrl;
        verifyUrl = XaidApplication.verifyServerUrl;
        if (TextUtils.isEmpty(signUrl) || TextUtils.isEmpty(verifyUrl)) {
            Logger.e("签名或验签地址不能为空");
            dismissProgress();
            callback.onError("-1000", "签名或验签地址不能为空");
            return;
        }

        // 拼装请求数据
        String timestamp = DateFormatUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String msgId = UUID.randomUUID().toString().replace("-", "");
        final HashMap<String, Object> signParams = new HashMap<>();
        signParams.put("appId", appId);
        signParams.put("msgId", msgId);
        signParams.put("orgId", orgId);
        signParams.put("channel", 1);
        signParams.put("timestamp", timestamp);
        JSONObject signObject = new JSONObject(signParams);
        // 发送签名请求
        HttpClient.postString().url(signUrl).content(signObject.toString()).build()
                .execute(new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int code) {
                        applyResultRequest(response, signParams, url, dataObject, fileObject, callback, isClosePage);
                    }

                    @Override
                    public void onError(HttpResponse response, Exception e, int code) {
                        dismissProgress();
                        callback.onError("-1000", errorMessage(signUrl, e));
                    }
                });

    }

    /**
     * Same sign-step handling as applyDataRequest, including the empty code and message for a
     * reply that is not JSON. The business retCode is forwarded rather than tested, so
     * ResultCallback.onSuccess can receive a non-zero code.
     */
    public final void applyResultRequest(String response, HashMap<String, Object> signParams, final String url,
                                         JSONObject dataObject, JSONObject fileObject,
                                         final ResultCallback callback, boolean isClosePage) {
        JSONObject resultObj = null;
        try {
            resultObj = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 处理签名响应
        String retCode = null != resultObj ? resultObj.optString("retCode") : "";
        String retMsg = null != resultObj ? resultObj.optString("retMsg") : "";
        if ("0".equals(retCode)) {
            String sign = resultObj.optString("sign");
            PostStringBuilder hrb = HttpClient.postString().url(url);
            signParams.put("sign", sign);
            // 加密
            if (null != dataObject) {
                signParams.put("data", JsonCrypto.getInstance().encrypt(dataObject.toString()));
            } else {
                signParams.put("data", "");
            }
            if (null != fileObject) {
                signParams.put("file", fileObject);
            }
            hrb.content(new JSONObject(signParams).toString()).build()
                    .execute(new ResponseCallback() {
                        @Override
                        public void onResponse(String response, int code) {
                            JSONObject resultJsonObject;
                            try {
                                resultJsonObject = new JSONObject(response);
                                // 响应result字段
                                String result = resultJsonObject.optString("result");
                                // 签名
                                String sign = resultJsonObject.optString("sign");
                                // result字段
                                JSONObject resultObj = new JSONObject(result);
                                String retCode = resultObj.optString("retCode");
                                String retMsg = resultObj.optString("retMsg");
                                String data = resultObj.optString("data");
                                JSONObject fileObj = resultObj.optJSONObject("file");
                                // Decryption runs before any code check, for successful and
                                // failing results alike.
                                String decryptData = JsonCrypto.getInstance().decrypt(data);
                                // Empty, null, "" or null-text data calls back at once without
                                // verification, passing the business retCode and retMsg as
                                // received.
                                if (TextUtils.isEmpty(decryptData) || decryptData.equals("\"\"") || decryptData.equals("null")) {
                                    if (isClosePage) {
                                        dismissProgress();
                                    }
                                    callback.onSuccess(retCode, retMsg, null, fileObj);
                                } else {
                                    // Any other data is always verified, with the still-encrypted
                                    // data and the outer sign.
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("data", data);
                                    map.put("sign", sign);
                                    JSONObject verifyJsonObject = new JSONObject(map);
                                    handleChannelResponse(retCode, retMsg, decryptData, fileObj, verifyJsonObject, callback, isClosePage);
                                }
                            } catch (JSONException e) {
                                dismissProgress();
                                e.printStackTrace();
                                callback.onError("-1000", errorMessage(url, e));
                            }
                        }

                        @Override
                        public void onError(HttpResponse response, Exception e, int code) {
                            dismissProgress();
                            callback.onError("-1000", errorMessage(url, e));
                        }
                    });
        } else {

            dismissProgress();
            callback.onError(retCode, retMsg);
        }
    }

    /**
     * Verification step of the Result flow: the verify server's code is held in verifyRetCode and
     * verifyRetMsg, apart from the business retCode and retMsg captured by applyResultRequest, and
     * only the verify pair is reported on failure.
     */
    public final void handleChannelResponse(final String retCode, final String retMsg,
                                       final String decryptData, final JSONObject fileObj, JSONObject applyJsonObject,
                                       final ResultCallback callback, boolean isClosePage) {
        HttpClient.postString().url(verifyUrl).content(applyJsonObject.toString()).build()
                .execute(new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int code) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            String verifyRetCode = jsonObject.optString("retCode");
                            String verifyRetMsg = jsonObject.optString("retMsg");
                            if ("0".equals(verifyRetCode)) {
                                // A decrypted text that is not a JSON object throws here and
                                // reports -1000 after a passed verification.
                                JSONObject reqDataObj = new JSONObject(decryptData);
                                if (isClosePage) {
                                    dismissProgress();
                                }
                                // 回调业务响应的状态码, 而非验签响应的
                                callback.onSuccess(retCode, retMsg, reqDataObj, fileObj);
                            } else {
                                dismissProgress();
                                callback.onError(verifyRetCode, verifyRetMsg);
                            }
                        } catch (JSONException e) {
                            dismissProgress();
                            e.printStackTrace();
                            callback.onError("-1000", errorMessage(verifyUrl, e));
                        }
                    }

                    @Override
                    public void onError(HttpResponse response, Exception e, int code) {
                        dismissProgress();
                        callback.onError("-1000", errorMessage(verifyUrl, e));
                    }
                });
    }

    /**
     * Holds the shared instance, created when this holder class is first initialized, which
     * happens on the first getInstance call.
     */
    public static class InstanceHolder {
        public static final SignVerifyHelper INSTANCE = new SignVerifyHelper();

        public static SignVerifyHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Casts mContext to Activity, so any other Context throws ClassCastException; a finishing
     * Activity gets no dialog at all, and any message set beforehand is then kept for the next
     * call.
     */
    public void showLoading(Context mContext) {
        if (!((Activity) mContext).isFinishing()) {
            dismissProgress();
                // An empty message falls back to the default 正在加载.
                if (TextUtils.isEmpty(loadingMessage)) {
                loadingMessage="正在加载";
            }
            progressDialog = new XaidLoadProgressDialog(mContext, loadingMessage,false);
            progressDialog.show();
            // Clearing the message makes a value from setLoadingMessage apply to one dialog only;
            // the next call falls back to the default.
            loadingMessage="";
        }
    }
    /**
     * Takes effect only if called before the flow that shows the dialog, since the next
     * showLoading consumes it.
     */
    public void setLoadingMessage(String dialogMsg) {
        loadingMessage=dialogMsg;
    }


    // 返回解密后的data字段数据
    public interface DataCallback {
        /**
         * data字段数据
         */
        void onSuccess(JSONObject data, JSONObject fileObject);
        /**
         * 错误
         * @param retCode   错误码；0:成功;其他为失败
         * @param retMsg    错误消息
         */
        void onError(String retCode, String retMsg);
    }

    // 返回状态码和未解密的data字段
    public interface StatusCallback {
        /**
         * 成功
         * @param bizType   业务响应类型
         * @param retCode   返回状态码
         * @param retMsg    返回状态消息
         * @param data      结果集
         * @param file      文件内容
         */
        void onSuccess(String bizType, String retCode, String retMsg, String data, String file);

        /**
         * 错误
         * @param bizType   业务响应类型
         * @param data      结果集
         * @param retCode   错误码；0:成功;其他为失败
         * @param retMsg    错误消息
         */
        void onError(String bizType, String data, String retCode, String retMsg);
    }


    /**
     * 返回业务数据和状态码
     */
    public interface ResultCallback {
        /**
         * 成功
         * @param retCode   返回状态码
         * @param retMsg    返回状态消息
         * @param data      data字段数据
         * @param fileObject 文件内容
         */
        void onSuccess(String retCode, String retMsg, JSONObject data, JSONObject fileObject);

        /**
         * 错误
         * @param retCode   错误码；0:成功;其他为失败
         * @param retMsg    错误消息
         */
        void onError(String retCode, String retMsg);
    }
}
