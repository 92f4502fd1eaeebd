/*
 * Supports the address management screen. It fetches a user's saved addresses, deletes one, and
 * marks one as the default. Each method sends a parameter map wrapped by RequestUtils along with
 * the token. The call runs through the scheduler, exception and lifecycle transformers, with a
 * dialog shown on subscribe and closed on completion or error. Each response is stored in its own
 * field before the code is checked. The matching SingleLiveEvent then carries true for code 1000
 * and false for any other code, so observers read the field once the event fires.
 */
package com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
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

public class AddressManageViewModel extends BaseViewModel {

    /**
     * Holds the last list response whatever its code. A failed code leaves the stale entity
     * replaced, not kept.
     */
    public AddressListEntity addressListEntity;
    public CommonEntity deleteEntity;
    public CommonEntity addressSetDefaultEntity;

    public SingleLiveEvent<Boolean> addressListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> addressSetDefaultEvent = new SingleLiveEvent<>();


    public AddressManageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取地址列表
     *
     * @param user_id
     * @param context
     */
    public void getDeliverAddressList(String user_id, Context context) {

        HashMap<String, Object> map = new HashMap<>();
        // The list is requested for the given user_id only.
        map.put("user_id", user_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        dataRepository.getDeliverAddressList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressListEntity>() {
                    @Override
                    public void onNext(AddressListEntity response) {

                        // Stored before the check, so the observer of a false event can still read
                        // the message and code.
                        addressListEntity = response;
                        LogTools.e("AddressListEntity:" + response.toString());

                        if (response.getCode() == 1000) {
                            addressListEvent.postValue(true);

                        } else {
                            addressListEvent.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike the other two requests, an error here shows no toast and posts no
                        // event. The user sees only the dialog closing.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 删除地址
     *
     * @param id
     * @param context
     */
    public void postDeleteAddress(String id, Context context) {
        // Only the address id is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        dataRepository.postDeleteAddress(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        LogTools.e("deleteEntity:" + response.toString());
                        // Kept so the observer can show the server's message when deleteEvent
                        // carries false.
                        deleteEntity = response;
                        if (response.getCode() == 1000) {
                            deleteEvent.postValue(true);

                        } else {
                            deleteEvent.postValue(false);
                        }


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No deleteEvent is posted on error. The row stays on screen unless the
                        // caller reloads, and the error message is shown.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });


    }

    /**
     * 设置默认地址
     *
     * @param user_id
     * @param id
     * @param is_default
     * @param context
     */
    public void postSetDefaultAddress(String user_id, String id, String is_default, Context context) {
        // is_default is sent exactly as given. The caller decides which value marks or clears the
        // default.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", user_id);
        map.put("is_default", is_default);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        dataRepository.postSetDefaultAddress(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        LogTools.e("addressSetDefaultEntity:" + response.toString());
                        // Stored before the code check, so it holds failed responses too.
                        addressSetDefaultEntity = response;
                        if (response.getCode() == 1000) {
                            // The screen is expected to reload or restyle the rows on true. This
                            // method does not touch any list.
                            addressSetDefaultEvent.postValue(true);

                        } else {
                            addressSetDefaultEvent.postValue(false);
                        }


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error posts no addressSetDefaultEvent. The dialog is closed and the
                        // error message is shown.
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
