/*
 * Drives the prescription purchase screen. It sends five kinds of POST request through
 * DataRepository: order detail before or after payment, purchase-way submission, pricing, the
 * delivery address list, and prompt text. Each method puts its arguments into a map and turns it
 * into a request body with RequestUtils; the token is passed separately. It then runs the call
 * through the RxUtils scheduler, exception and lifecycle transformers and shows a loading dialog
 * on subscribe. Each response is stored in a public entity field first and only then signalled on
 * the matching SingleLiveEvent, so an observer reads the field when the event fires.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.PresHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.PurchaseEntity;
import com.galvovex.internet.healthcare.repository.entity.SubmitPurchaseEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class PrescriptionBuyViewModel extends BaseViewModel {
    /**
     * Only ever fires true. Both order-detail calls write this event and purchaseEntity, so the
     * event alone does not say which of the two responses is now stored.
     */
    public SingleLiveEvent<Boolean> purchaseEvent = new SingleLiveEvent<>();
    /**
     * Fires true when the submit response code is 1000 and false for any other code; a transport
     * error fires nothing and only shows a toast.
     */
    public SingleLiveEvent<Boolean> submitEvent = new SingleLiveEvent<>();
    /**
     * Follows the same true/false rule as submitEvent, for the pricing call.
     */
    public SingleLiveEvent<Boolean> presHuaJiaEvent = new SingleLiveEvent<>();
    /**
     * Also fires false from onError, so the observer hears back on a non-1000 code and on a
     * transport error alike.
     */
    public SingleLiveEvent<Boolean> addressListEvent = new SingleLiveEvent<>();
    /**
     * Declared without a type argument; getNoticeData gives it true or false, and nothing on a
     * transport error.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent<>();
    /**
     * Each entity field below is overwritten by every response of its call, whatever the code, and
     * is assigned before its event fires, so observers read the latest value inside the event
     * callback.
     */
    public PurchaseEntity purchaseEntity;
    public SubmitPurchaseEntity submitEntity;
    public PresHuaJiaEntity presHuaJiaEntity;
    public AddressListEntity addressListEntity;
    public NoticeEntity noticeEntity;


    public PrescriptionBuyViewModel(Application application, DataRepository model) {
        super(application, model);
    }


    //获取处方购买页数据
    public void getPrescriptionOrderDetailData(String prescription_id, Context context) {
        // Only the prescription id is sent. The map goes through getPostParamMap and then
        // getPostRequestBody, while the token travels as a separate repository argument.
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        // doOnSubscribe is attached after the three transformers, so the dialog opens as soon as
        // subscribe below is called.
        dataRepository
                .getPrescriptionOrderDetailData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The white-background dialog opened here is closed only in onError or
                        // onComplete, not in onNext, so it stays up until the stream terminates.
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<PurchaseEntity>() {
                    @Override
                    public void onNext(PurchaseEntity response) {
                        // Stored before the code check, so a rejected response is still available
                        // to the screen.
                        purchaseEntity = response;
                        LogTools.e("getPrescriptionOrderDetailData:" + response.toString());
                        // Only code 1000 fires purchaseEvent. Any other code shows the server
                        // message as a toast and fires nothing.
                        if (response.getCode() == 1000) {
                            purchaseEvent.setValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors only close the dialog, with no toast and no event.
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }


    //获取支付后购买页数据
    public void getPrescriptionOrderDetailPaymentDetail(String prescription_id, Context context) {
        // Runs the same pipeline as getPrescriptionOrderDetailData against the after-payment
        // endpoint. Both calls write purchaseEntity and purchaseEvent, so if both are in flight
        // the later response wins.
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .getPrescriptionOrderDetailPaymentDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<PurchaseEntity>() {
                    @Override
                    public void onNext(PurchaseEntity response) {
                        purchaseEntity = response;
                        LogTools.e("getPrescriptionOrderDetailPaymentDetail:" + response.toString());
                        if (response.getCode() == 1000) {
                            purchaseEvent.setValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissWhiteBgDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }

    //提交购买方式
    public void postSubmitPurchaseWay(String prescription_id, String pres_type, String way,
                                      String patient_id, String name_receive, String phone_receive,
                                      String p_code_receive, String c_code_receive, String a_code_receive,
                                      String district_name_receive, String address_receive, String remark, Context context) {
        // All twelve values are put as given, null or empty included, since HashMap accepts null
        // values.
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        map.put("pres_type", pres_type);
        map.put("way", way);
        map.put("patient_id", patient_id);
        map.put("name_receive", name_receive);
        map.put("phone_receive", phone_receive);
        map.put("p_code_receive", p_code_receive);
        map.put("c_code_receive", c_code_receive);
        map.put("a_code_receive", a_code_receive);
        map.put("district_name_receive", district_name_receive);
        map.put("address_receive", address_receive);
        map.put("remark", remark);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .postSubmitPurchaseWay(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses the plain dialog, which is closed by dismissDialog in onError and
                        // onComplete.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SubmitPurchaseEntity>() {
                    @Override
                    public void onNext(SubmitPurchaseEntity response) {
                        submitEntity = response;
                        LogTools.e("SubmitPurchaseEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            submitEvent.setValue(true);
                        } else {
                            submitEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the dialog closes and the exception message is toasted, as in
                        // postPresHuaJia below; submitEvent is not fired.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    //处方划价
    public void postPresHuaJia(String prescription_id, Context context) {
        // Sends only the prescription id. The response goes to presHuaJiaEntity under the same
        // 1000 rule and toast as the purchase-way submission.
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .postPresHuaJia(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PresHuaJiaEntity>() {
                    @Override
                    public void onNext(PresHuaJiaEntity response) {
                        presHuaJiaEntity = response;
                        LogTools.e("PresHuaJiaEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            presHuaJiaEvent.setValue(true);
                        } else {
                            presHuaJiaEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //获取收货地址列表
    public void getDeliverAddressList(String user_id, Context context) {
        // Keyed by user_id rather than by a prescription id.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .getDeliverAddressList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Uses the plain dialog rather than the white-background one opened by the
                        // two detail loads.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressListEntity>() {
                    @Override
                    public void onNext(AddressListEntity response) {
                        addressListEntity = response;
                        LogTools.e("AddressListEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            // This handler uses postValue, while the other handlers in this class
                            // use setValue.
                            addressListEvent.postValue(true);
                        } else {
                            addressListEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // Fires false so the observer can react to a failed load the same way as
                        // to a non-1000 code.
                        addressListEvent.postValue(false);
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //获取提示语信息
    public void getNoticeData(String prompt_id, Context context) {
        // Sends only prompt_id; the reply is stored in noticeEntity.
        Map<String, Object> map = new HashMap<>();
        map.put("prompt_id", prompt_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity response) {
                        // The dialog closes as soon as the response arrives, before the field and
                        // event are updated; onComplete calls dismissDialog again afterwards.
                        dismissDialog();
                        noticeEntity = response;
                        if (response.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            // A non-1000 code here fires false without a toast; only a transport
                            // error shows one.
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
