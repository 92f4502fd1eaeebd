/*
 * Backs the add-patient step that creates a new patient record after phone verification.
 * sendVerifyCode posts the phone number without a token, reports through getVerifyCodeStatus and
 * shows a toast either way. postCreatePatient sends the built patient info under biz_content with
 * the token and publishes the whole response through createPatientStatus, leaving the code check
 * to the observer. Both methods show the progress dialog while they run. On an error they show the
 * message as a toast and emit nothing.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.VerifyCodeEntity;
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

public class AddPatientInformationPhoneVerifyViewModel extends BaseViewModel {
    /**
     * Set to true only for code 1000, otherwise false; an error leaves it unset.
     */
    public SingleLiveEvent<Boolean> getVerifyCodeStatus = new SingleLiveEvent<>();
    /**
     * Carries the raw response, success or not, so the observer decides by its code and can read
     * any fields the server returned.
     */
    public SingleLiveEvent<CreatePatientEntity> createPatientStatus = new SingleLiveEvent<>();

    public AddPatientInformationPhoneVerifyViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void postCreatePatient(BuildPatientInfoEntity patientInfoEntity, Context mContext) {
        // No field map is passed here; instead the patient info object is added whole under the
        // biz_content key rather than as separate top-level keys.
        Map<String, Object> param = RequestUtils.getPostParamMap(null);
        param.put("biz_content", patientInfoEntity);
        dataRepository.postCreatePatient(RequestUtils.getToken(), RequestUtils.getPostRequestBody(param))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CreatePatientEntity>() {
                    @Override
                    public void onNext(CreatePatientEntity response) {
                        dismissDialog();
                        // The response is logged and then published unchanged; no code check
                        // happens in this view model.
                        LogTools.e("createPatientStatus:"+response.toString());
                        createPatientStatus.setValue(response);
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

    /**
     * Works like the binding view model's sendVerifyCode: the request carries no token, code 1000
     * emits true with a fixed toast, and any other code emits false with the server's message.
     */
    public void sendVerifyCode(String phone, Context mContext) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        dataRepository.sendVerifyCode(RequestUtils.getPostRequestBody(RequestUtils.getPostParamMap(paramsMap)))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<VerifyCodeEntity>() {
                    @Override
                    public void onNext(VerifyCodeEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            getVerifyCodeStatus.setValue(true);
                            ToastTool.show("验证码发送成功");
                        } else {
                            getVerifyCodeStatus.setValue(false);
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
                        // Dismissing here too hides the dialog for a stream that completes without
                        // an item.
                        dismissDialog();
                    }
                });
    }


}
