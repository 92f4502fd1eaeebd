/*
 * Sends identity, QR code and payment requests through the SignVerifyHelper singleton and turns
 * each reply into entity objects or plain values for a DigitalIdentityView. Every public method
 * builds or forwards a JSONObject of parameters, picks a URL from ApiPaths or ApiConfig, and
 * registers an anonymous callback. That callback's success branch parses the reply, and its error
 * branch forwards the code and message. Each callback calls getView() at the moment it runs and
 * skips the view when that returns null. generateQrcode and updateIdcardAuth read the shared
 * UserSession state to choose the URL and openId fields, and queryPayResult and updateIdcardAuth
 * read it again when the reply arrives.
 */
package app.identity.sign;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiConfig;
import app.config.ApiPaths;
import app.config.UserSession;
import app.display.DeviceInfo;
import app.display.Logger;
import app.ui.base.BasePresenter;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayQrcodeOrderResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQrcodeEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityTrafficRecordListEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import digitalidentity.view.DigitalIdentityView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: DigitalIdentityQrcodePresenter，所有业务请求集中在这里调用，回调走视图的对应方法
 **/
public class DigitalIdentityQrcodePresenter extends BasePresenter<DigitalIdentityView> {
    /**
     * 获取数据二维码
     */
    public void generateQrcode(Context context, final boolean isCreateQrcodeByMySelf, final String bsn, final String checkData) {

        // The request is built in order: identity fields first, then bsn, checkData, the two
        // device fields, and carrierTypeId sent as the integer 1. A JSONException while building
        // is only printed, so neither showQrcode nor onQrcodeError is called and the view gets no
        // answer for this request.
        try {
            JSONObject params = new JSONObject();
            String url;
            // For an other person both the main and related openIds are sent and
            // isCreateQrcodeByMySelf has no effect. Otherwise the flag only chooses the URL, and a
            // single openId is sent.
            if (UserSession.isOtherPerson) {
                url = ApiPaths.ACCOUNT_QRCODE_MAIN_URL;
                params.put("openIdMain", UserSession.userInfo.getOpenId());
                params.put("openIdRel", UserSession.userInfo.getOtherPersonOpenId());
            } else {
                if (isCreateQrcodeByMySelf) {
                    url = ApiPaths.QRCODE_GENERATE_URL;
                } else {
                    // This URL is concatenated from ApiConfig.baseUrl on each call, so it follows
                    // whatever baseUrl holds when generateQrcode runs.
                    url = ApiConfig.baseUrl + "api/basic/qrcode/generate";
                }
                params.put("openId", UserSession.userInfo.getOpenId());
            }

            params.put("bsn", bsn);
            params.put("checkData", checkData);
            params.put("deviceId", DeviceInfo.getDeviceId(context));
            params.put("deviceName", DeviceInfo.getDeviceName());
            params.put("carrierTypeId", 1);

            SignVerifyHelper.getInstance().sendDataRequest(context, false, false, false, url, params, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                    // The reply arrives split in two: width and roundId come from bizParams, while
                    // the image stream is read from serverParams instead.
                    DigitalIdentityReceiveQrcodeEntity entity = new DigitalIdentityReceiveQrcodeEntity();

                    String width = bizParams.optString("width");
                    String roundId = bizParams.optString("roundId");
                    entity.setWidth(width);
                    entity.setRoundId(roundId);

                    // optString gives an empty string when imgStream is absent, so the view can
                    // receive an entity with an empty image and must cope with that itself. The
                    // full stream is also written to the debug log.
                    String imgStream = serverParams.optString("imgStream");
                    Logger.debug("imgStream==", "imgStream==" + imgStream);
                    entity.setImgStream(imgStream);

                    // getView() is checked inside the callback because the reply comes after the
                    // request returns. If the view is gone by then, the entity is built and
                    // dropped.
                    if (getView() != null) {
                        getView().showQrcode(entity);
                    }
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    if (getView() != null) {
                        // onQrcodeError takes the code first and the message second.
                        // onIdcardAuthError and onPayResultError use the same order, while every
                        // other error method called in this class receives the message first.
                        getView().onQrcodeError(retCode, retMsg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询二维码支付订单信息
     */
    public void queryPayQrcodeOrder(Context context, JSONObject params) {

        // The caller builds params and this method only maps the reply. Every field uses
        // optString, so a missing key becomes an empty string rather than an error.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.PAY_QRCODE_ORDER_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                DigitalIdentityPayQrcodeOrderResultEntity entity = new DigitalIdentityPayQrcodeOrderResultEntity();

                String goodsName = bizParams.optString("goodsName");
                String merName = bizParams.optString("merName");
                String successTime = bizParams.optString("successTime");
                // The amount key fills setTotalAmt here, while the 1602 branch of queryPayResult
                // reads totalAmt for the same setter. The two replies therefore carry the order
                // total under different keys.
                String totalAmt = bizParams.optString("amount");
                String orderId = bizParams.optString("orderId");

                entity.setGoodsName(goodsName);
                entity.setMerName(merName);
                entity.setSuccessTime(successTime);
                entity.setTotalAmt(totalAmt);
                entity.setOrderId(orderId);
                if (getView() != null) {
                    getView().showPayQrcodeOrder(entity);
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    // As in most error paths here, the message is passed before the code.
                    getView().onPayQrcodeOrderError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 查询身份标识
     */
    public void queryIdentityOthersCode(Context context, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.OTHERS_CODE_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                // A missing identityOthersCode key yields an empty string, which still goes to
                // showIdentityOthersCode as a success.
                String othersCode = bizParams.optString("identityOthersCode");
                if (getView() != null) {
                    getView().showIdentityOthersCode(othersCode);
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onIdentityOthersCodeError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 批量查询用户授权条款
     */
    public void queryAuthStatus(Context context, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, ApiPaths.AUTH_STATUS_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                JSONArray batchQueryResults = bizParams.optJSONArray("batchQueryResult");
                List<DigitalIdentityAuthStatusEntity> lists = new ArrayList<>();
                // A missing batchQueryResult array makes the loop run zero times, and
                // showAuthStatusList then receives an empty ArrayList rather than null. Entries
                // keep the server's order.
                for (int i = 0, len = batchQueryResults == null ? 0 : batchQueryResults.length(); i < len; i++) {
                    DigitalIdentityAuthStatusEntity authStatusBean = new DigitalIdentityAuthStatusEntity();

                    JSONObject queryResult = batchQueryResults.optJSONObject(i);
                    // optInt gives 0 when isAuth is absent, so a missing flag looks the same to
                    // the view as an explicit 0.
                    int isAuth = queryResult.optInt("isAuth");
                    String status = queryResult.optString("status");
                    String scene = queryResult.optString("scene");
                    authStatusBean.setIsAuth(isAuth);
                    authStatusBean.setStatus(status);
                    authStatusBean.setScene(scene);
                    lists.add(authStatusBean);
                }
                if (getView() != null) {
                    getView().showAuthStatusList(lists);
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onAuthStatusError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 获取支付结果
     */
    public void queryPayResult(Context context, JSONObject params) {

        // sendResultRequest delivers a status string and message instead of two objects, and this
        // method branches on status to pick one view method per reply. Transport failures reach
        // onError, which calls onPayResultError with the code first. Unknown statuses make the
        // same call, so the view cannot tell the two cases apart by method.
        SignVerifyHelper.getInstance().sendResultRequest(context, false, false, ApiPaths.PAY_RESULT_URL, params, null, new SignVerifyHelper.ResultCallback() {
            @Override
            public void onSuccess(String status, String message, JSONObject dataObject, JSONObject wrapperObject) {
                // For an other person only 1800 and 0 are recognised. Every other status,
                // including 1602 and 1615, goes to onPayResultError. The flag is read when the
                // response arrives, not when the request was sent.
                if (UserSession.isOtherPerson) {
                    if ("1800".equals(status)) {
                        // The 1800 reply carries rule data rather than order data. ruleIds,
                        // authAppId, rememberMe and isCheckAll are copied as strings, and the
                        // entity's order fields stay unset.
                        DigitalIdentityPayQrcodeOrderResultEntity entity = new DigitalIdentityPayQrcodeOrderResultEntity();

                        String ruleIds = dataObject.optString("ruleIds");
                        String authAppId = dataObject.optString("authAppId");
                        String rememberMe = dataObject.optString("rememberMe");
                        String isCheckAll = dataObject.optString("isCheckAll");
                        entity.setRuleIds(ruleIds);
                        entity.setAuthAppId(authAppId);
                        entity.setRememberMe(rememberMe);
                        entity.setIsCheckAll(isCheckAll);
                        if (getView() != null) {
                            getView().showPayRuleInfo(status, message, entity);
                        }
                    } else if ("0".equals(status)) {
                        if (getView() != null) {
                            // showPayOrderInfo receives null for the entity here, so the view must
                            // not assume an entity is present. The 1602 branch is the only call in
                            // this class that passes one.
                            getView().showPayOrderInfo(status, message, null);
                        }
                    } else {
                        if (getView() != null) {
                            getView().onPayResultError(status, message);
                        }
                    }
                } else {
                    // Each recognised status maps to exactly one view method. The 1800 branch
                    // reads the same four fields as the other-person one.
                    if ("1602".equals(status)) {
                        // On 1602 the five order fields come from dataObject, and any missing key
                        // becomes an empty string in the entity sent to showPayOrderInfo.
                        DigitalIdentityPayQrcodeOrderResultEntity entity = new DigitalIdentityPayQrcodeOrderResultEntity();

                        String goodsName = dataObject.optString("goodsName");
                        String merName = dataObject.optString("merName");
                        String successTime = dataObject.optString("successTime");
                        String totalAmt = dataObject.optString("totalAmt");
                        String orderId = dataObject.optString("orderId");
                        entity.setGoodsName(goodsName);
                        entity.setMerName(merName);
                        entity.setSuccessTime(successTime);
                        entity.setTotalAmt(totalAmt);
                        entity.setOrderId(orderId);
                        if (getView() != null) {
                            getView().showPayOrderInfo(status, message, entity);
                        }
                    } else if ("1603".equals(status)) {
                        // 1603, 1611, 1612 and 1610 each call a view method with no arguments, so
                        // status and message are dropped for these four.
                        if (getView() != null) {
                            getView().onPayCancelled();
                        }
                    } else if ("1611".equals(status)) {
                        if (getView() != null) {
                            getView().onPayProcessing();
                        }
                    } else if ("1612".equals(status)) {
                        if (getView() != null) {
                            getView().onPayTimeout();
                        }
                    } else if ("1610".equals(status)) {
                        if (getView() != null) {
                            getView().onPayInvalid();
                        }
                    } else if ("1800".equals(status)) {
                        DigitalIdentityPayQrcodeOrderResultEntity entity = new DigitalIdentityPayQrcodeOrderResultEntity();

                        String ruleIds = dataObject.optString("ruleIds");
                        String authAppId = dataObject.optString("authAppId");
                        String rememberMe = dataObject.optString("rememberMe");
                        String isCheckAll = dataObject.optString("isCheckAll");
                        entity.setRuleIds(ruleIds);
                        entity.setAuthAppId(authAppId);
                        entity.setRememberMe(rememberMe);
                        entity.setIsCheckAll(isCheckAll);
                        if (getView() != null) {
                            getView().showPayRuleInfo(status, message, entity);
                        }
                    } else if ("0".equals(status) || "1600".equals(status) || "1601".equals(status)) {
                        if (getView() != null) {
                            getView().showPayOrderInfo(status, message, null);
                        }
                    } else if ("1615".equals(status)) {
                        // 1615 builds the fullest entity, for showPayConfirm: both merchant ids,
                        // amount, orderId and six goods fields. Here the amount key fills
                        // setAmount, not setTotalAmt.
                        DigitalIdentityPayQrcodeOrderResultEntity entity = new DigitalIdentityPayQrcodeOrderResultEntity();

                        // The whole dataObject is written to the debug log before any field is
                        // read.
                        Logger.debug("dataObject====" + dataObject.toString());
                        String merId = dataObject.optString("merId");
                        String decpMerId = dataObject.optString("decpMerId");
                        // optString turns a JSON null into the text "null", so both tests are
                        // needed. For merId null, optString returns "null", the first test fails
                        // and setMerId("") runs. For a missing key it returns "", and
                        // TextUtils.isEmpty sends it to the same branch.
                        if (!"null".equals(merId) && !TextUtils.isEmpty(merId)) {
                            entity.setMerId(merId);
                        } else {
                            entity.setMerId("");
                        }
                        if (!"null".equals(decpMerId) && !TextUtils.isEmpty(decpMerId)) {
                            entity.setDecpMerId(decpMerId);
                        } else {
                            entity.setDecpMerId("");
                        }
                        // The remaining 1615 fields are copied without that check, so a JSON null
                        // in any of them reaches the view as the text "null".
                        String amount = dataObject.optString("amount");
                        String orderId = dataObject.optString("orderId");
                        entity.setAmount(amount);
                        entity.setOrderId(orderId);
                        String goodsId = dataObject.optString("goodsId");
                        String goodsName = dataObject.optString("goodsName");
                        String goodsNum = dataObject.optString("goodsNum");
                        String bizType = dataObject.optString("bizType");
                        String goodsDesc = dataObject.optString("goodsDesc");
                        String accessType = dataObject.optString("accessType");
                        entity.setGoodsId(goodsId);
                        entity.setGoodsName(goodsName);
                        entity.setGoodsNum(goodsNum);
                        entity.setBizType(bizType);
                        entity.setGoodsDesc(goodsDesc);
                        entity.setAccessType(accessType);
                        if (getView() != null) {
                            getView().showPayConfirm(status, message, entity);
                        }
                    } else {
                        // Any status not listed above, including a null status, ends here with the
                        // status passed as the code.
                        if (getView() != null) {
                            getView().onPayResultError(status, message);
                        }
                    }
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onPayResultError(retCode, retMsg);
                }
            }
        });
    }

    /**
     * 查询交易-出行记录
     */
    public void queryTrafficRecords(Context context, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, false, ApiPaths.TRAFFIC_RECORDS_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                DigitalIdentityTrafficRecordListEntity recordListEntity = new DigitalIdentityTrafficRecordListEntity();

                JSONObject orderInfoObject = bizParams.optJSONObject("orderInfo");
                // A missing orderInfo object is treated the same as an absent list.
                JSONArray dataArray = orderInfoObject == null ? null : orderInfoObject.optJSONArray("list");
                List<DigitalIdentityTrafficRecordListEntity.DigitalTrafficOrderBean> lists = new ArrayList<>();
                // The try covers getJSONObject, which throws when an element is not an object. The
                // catch only prints, so in that case neither showTrafficRecords nor
                // onTrafficRecordsError is called, and records parsed so far are discarded.
                try {
                    // With no list the loop is skipped, and the view still receives an entity
                    // whose order list is empty, not null.
                    int dataLen = dataArray == null ? 0 : dataArray.length();
                    for (int i = 0; i < dataLen; i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        DigitalIdentityTrafficRecordListEntity.DigitalTrafficOrderBean entity = new DigitalIdentityTrafficRecordListEntity.DigitalTrafficOrderBean();

                        //商品名称
                        String goodsName = dataObject.optString("goodsName");
                        //支付单位
                        String merName = dataObject.optString("merName");
                        // Values are copied as strings with no conversion, amount and payTime
                        // included, so formatting is left to whoever reads the bean.
                        String MerId = dataObject.optString("merId");
                        String DecpMerId = dataObject.optString("decpMerId");
                        String ControType = dataObject.optString("controType");

                        entity.setGoodsName(goodsName);
                        entity.setMerName(merName);
                        entity.setMerId(MerId);
                        entity.setDecpMerId(DecpMerId);
                        entity.setControType(ControType);

                        //支付时间
                        String payTime = dataObject.optString("payTime");
                        String payType = dataObject.optString("payType");
                        String chanelType = dataObject.optString("chanelType");
                        entity.setPayTime(payTime);
                        entity.setPayType(payType);
                        entity.setChanelType(chanelType);
                        //订单id
                        String partnerOrderId = dataObject.optString("partnerOrderId");
                        entity.setPartnerOrderId(partnerOrderId);
                        //订单状态
                        String status = dataObject.optString("status");
                        entity.setStatus(status);
                        //订单金额
                        String amount = dataObject.optString("amount");
                        entity.setAmount(amount);

                        lists.add(entity);
                    }
                    // The list is attached only after every element has parsed, so the view never
                    // sees a partly filled record list.
                    recordListEntity.setOrderList(lists);

                    if (getView() != null) {
                        getView().showTrafficRecords(recordListEntity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onTrafficRecordsError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 二维码状态标识
     */
    public void queryStatusFlag(Context context, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.STATUS_FLAG_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                // Only the outcome matters here: bizParams and serverParams are ignored, and
                // onStatusFlagSuccess gets no data.
                if (getView() != null) {
                    getView().onStatusFlagSuccess();
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onStatusFlagError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 查询实名状态
     */
    public void queryRealNameState(Context context, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.REAL_NAME_STATE_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                // As with queryStatusFlag, the reply body is not read, and showRealNameState
                // signals success on its own.
                if (getView() != null) {
                    getView().showRealNameState();
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onRealNameStateError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 查询订单信息，原样交给视图
     */
    public void queryOrderInfo(Context context, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, false, ApiPaths.ORDER_INFO_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                // bizParams goes to showOrderInfo unparsed, so the view reads its keys itself.
                // serverParams is dropped.
                if (getView() != null) {
                    getView().showOrderInfo(bizParams);
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onOrderInfoError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 结构化能力数字身份证更新接口
     */
    public void updateIdcardAuth(Context context, boolean isLoading, final boolean isCancelable, String authenId, String idCardAuthImg, final String faceImage) {

        // authenId is sent under the bsn key and idCardAuthImg under idcardAuthData. The face
        // image is kept out of params and passed as a separate JSONObject, in the slot the other
        // calls leave null. A JSONException while building is only printed, and the view is not
        // told.
        try {
            JSONObject params = new JSONObject();
            String url;
            if (UserSession.isOtherPerson) {
                // Other-person updates use a URL built from ApiConfig.baseUrl at call time and
                // send both openIds. Otherwise only openId goes.
                url = ApiConfig.baseUrl + "api/basic/other/update";
                params.put("openIdMain", UserSession.userInfo.getOpenId());
                params.put("openIdRel", UserSession.userInfo.getOtherPersonOpenId());
            } else {
                url = ApiPaths.IDCARD_UPDATE_URL;
                params.put("openId", UserSession.userInfo.getOpenId());
            }

            params.put("deviceId", DeviceInfo.getDeviceId(context));
            params.put("bsn", authenId);//数据编号
            params.put("deviceName", DeviceInfo.getDeviceName());
            params.put("carrierTypeId", 1);
            params.put("idcardAuthData", idCardAuthImg);

            JSONObject faceJson = new JSONObject();
            faceJson.put("userFaceImg", faceImage);  //人脸图片

            // isLoading and isCancelable come from the caller here, while most other methods in
            // this class pass fixed values.
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, isLoading, isCancelable, url, params, faceJson, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject data, JSONObject laxinCardObject) {
                    // szsfId and openId are read from data on every success, with a missing key
                    // giving an empty string. The second callback object is never read.
                    String szsfId = data.optString("szsfId");
                    String openId = data.optString("openId");
                    DigitalIdentityReceiveResultEntity entity = new DigitalIdentityReceiveResultEntity();
                    entity.setSzsfId(szsfId);
                    entity.setOpenId(openId);
                    // bindingStatus is read only for an other person, judged when the response
                    // arrives. Otherwise the entity keeps its default.
                    if (UserSession.isOtherPerson) {
                        entity.setBindingStatus(data.optInt("bindingStatus"));
                    }
                    if (getView() != null) {
                        getView().showIdcardAuthResult(entity);
                    }
                }

                @Override
                public void onError(String retCode, String retMsg) {
                    if (getView() != null) {
                        // The code is passed before the message, matching onQrcodeError.
                        getView().onIdcardAuthError(retCode, retMsg);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询收银台银行卡列表
     */
    public void queryPayDeskCards(Context context, JSONObject params, boolean isNeedJump) {

        // isNeedJump is not sent to the server. The callback captures it and hands it back
        // unchanged to showPayDeskCards, so the caller's choice survives the asynchronous request.
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, false, false, ApiPaths.PAY_DESK_CARDS_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                DigitalIdentityPayDeskCardListEntity entity = new DigitalIdentityPayDeskCardListEntity();

                // A missing list yields an entity with an empty card list. Each card's fourteen
                // fields are copied as strings without conversion, balance included.
                JSONArray listArray = bizParams.optJSONArray("list");
                List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> lists = new ArrayList<>();
                int listLen = listArray == null ? 0 : listArray.length();
                for (int i = 0; i < listLen; i++) {
                    DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo payCardInfo = new DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo();

                    JSONObject dataObject = listArray.optJSONObject(i);
                    String isEwallet = dataObject.optString("isEwallet");
                    String openStatus = dataObject.optString("openStatus");
                    String isPay = dataObject.optString("isPay");
                    String balance = dataObject.optString("balance");
                    String bankCard = dataObject.optString("bankCard");
                    String bankName = dataObject.optString("bankName");
                    String cardId = dataObject.optString("cardId");
                    String cardType = dataObject.optString("cardType");
                    String bankCardTail = dataObject.optString("bankCardTail");
                    String bankIcon = dataObject.optString("bankIcon");
                    String enBankCard = dataObject.optString("enBankCard");
                    String signNo = dataObject.optString("signNo");
                    String bindStatus = dataObject.optString("bindStatus");
                    String IsDecpOpen = dataObject.optString("isDecpOpen");

                    payCardInfo.setIsEwallet(isEwallet);
                    payCardInfo.setOpenStatus(openStatus);
                    payCardInfo.setIsPay(isPay);
                    payCardInfo.setBalance(balance);
                    payCardInfo.setBankCard(bankCard);
                    payCardInfo.setBankName(bankName);
                    payCardInfo.setCardId(cardId);
                    payCardInfo.setCardType(cardType);
                    payCardInfo.setBankCardTail(bankCardTail);
                    payCardInfo.setBankIcon(bankIcon);
                    payCardInfo.setEnBankCard(enBankCard);
                    payCardInfo.setSignNo(signNo);
                    payCardInfo.setBindStatus(bindStatus);
                    payCardInfo.setIsDecpOpen(IsDecpOpen);

                    lists.add(payCardInfo);
                }
                entity.setList(lists);

                if (getView() != null) {
                    getView().showPayDeskCards(entity, isNeedJump);
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onPayDeskCardsError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 查询支付状态，结果原样交给视图
     */
    public void queryPayStatus(Context context, JSONObject params) {

        // Unlike queryPayResult, which branches on status, this passes status, message and
        // dataObject straight to showPayStatus. wrapperObject is not used.
        SignVerifyHelper.getInstance().sendResultRequest(context, true, false, ApiPaths.PAY_STATUS_URL, params, null, new SignVerifyHelper.ResultCallback() {
            @Override
            public void onSuccess(String status, String message, JSONObject dataObject, JSONObject wrapperObject) {
                if (getView() != null) {
                    getView().showPayStatus(status, message, dataObject);
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onPayStatusError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 场景授权
     */
    public void querySceneAuthSegments(Context context, boolean isLoading, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, isLoading, false, ApiPaths.SCENE_AUTH_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                // Only entries whose scene equals custom_segment are used, and each match triggers
                // its own showSceneAuthSegment call. Two matching entries show twice; with none,
                // the view hears nothing on success.
                JSONArray batchQueryArray = bizParams.optJSONArray("batchQueryResult");
                int batchQueryLen = batchQueryArray == null ? 0 : batchQueryArray.length();
                for (int i = 0; i < batchQueryLen; i++) {
                    JSONObject dataObject = batchQueryArray.optJSONObject(i);
                    String scene = dataObject.optString("scene");
                    if ("custom_segment".equals(scene)) {
                        DigitalIdentitySceneAuthEntity.SceneAuthBean sceneAuthBean = new DigitalIdentitySceneAuthEntity.SceneAuthBean();
                        // All eight fields, isAuth included, are read as strings here, whereas
                        // queryAuthStatus reads isAuth as an int.
                        sceneAuthBean.isAuth = dataObject.optString("isAuth");
                        sceneAuthBean.isShow = dataObject.optString("isShow");
                        sceneAuthBean.showContent = dataObject.optString("showContent");
                        sceneAuthBean.isNeedPrompt = dataObject.optString("isNeedPrompt");
                        sceneAuthBean.appName = dataObject.optString("appName");
                        sceneAuthBean.appIcon = dataObject.optString("appIcon");
                        sceneAuthBean.termsInfo = dataObject.optString("termsInfo");
                        sceneAuthBean.termsSourceInfo = dataObject.optString("termsSourceInfo");

                        if (getView() != null) {
                            getView().showSceneAuthSegment(sceneAuthBean);
                        }
                    }
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    getView().onSceneAuthError(retMsg, retCode);
                }
            }
        });
    }

    /**
     * 查询全局开关
     */
    public void queryGlobalSwitch(Context context, boolean isLoading, boolean isCancelable, JSONObject params) {

        SignVerifyHelper.getInstance().sendRequestWithChannel(context, isLoading, isCancelable, ApiPaths.GLOBAL_SWITCH_URL, params, null, new SignVerifyHelper.DataCallback() {
            @Override
            public void onSuccess(JSONObject bizParams, JSONObject serverParams) {
                JSONArray batchQueryArray = bizParams.optJSONArray("batchQueryResult");
                int batchQueryLen = batchQueryArray == null ? 0 : batchQueryArray.length();
                for (int j = 0; j < batchQueryLen; j++) {
                    JSONObject dataObject = batchQueryArray.optJSONObject(j);
                    String scene = dataObject.optString("scene");
                    // isShow is read for every entry but kept only when scene is globalSwitch. The
                    // bean then carries isShow alone, and its other fields stay unset.
                    String isShow = dataObject.optString("isShow");
                    if ("globalSwitch".equals(scene)) {
                        DigitalIdentitySceneAuthEntity.SceneAuthBean sceneAuthBean = new DigitalIdentitySceneAuthEntity.SceneAuthBean();
                        sceneAuthBean.isShow = isShow;

                        if (getView() != null) {
                            getView().showGlobalSwitch(sceneAuthBean);
                        }
                    }
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                if (getView() != null) {
                    // Errors share onSceneAuthError with querySceneAuthSegments, so a view running
                    // both requests cannot tell from the method which one failed.
                    getView().onSceneAuthError(retMsg, retCode);
                }
            }
        });
    }
}
