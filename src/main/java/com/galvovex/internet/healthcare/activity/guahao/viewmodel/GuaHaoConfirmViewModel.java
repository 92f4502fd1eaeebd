/*
 * Loads the user's patients and locks a registration slot for the confirm step. Each call goes
 * through the repository, shows a progress dialog when subscribed and reports its result through a
 * SingleLiveEvent. getPatientList fills patientList and emits one default patient. postLockNum
 * sends the lock request, keeps the raw reply in lockRegisteredEntity and emits a success flag.
 * Both requests are bound to the lifecycle of the given Context; the dialog is closed in onError
 * or onComplete, and also in onNext for the patient list.
 */
package com.galvovex.internet.healthcare.activity.guahao.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.LockNumEntity;
import com.galvovex.internet.healthcare.repository.entity.LockRegisteredEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GuaHaoConfirmViewModel extends BaseViewModel {
    /**
     * Carries the default patient: the last entry whose is_primary is "1", or the first entry if
     * none is. Nothing is emitted for an empty or missing list or for a code other than 1000.
     */
    public SingleLiveEvent<PatientListEntity.DataBean> getPatientListStatus = new SingleLiveEvent<>();
    /**
     * Replaced by the response list on code 1000, so it becomes null if that reply carries no
     * data.
     */
    public List<PatientListEntity.DataBean> patientList = new ArrayList<>();
    /**
     * Emits true when the lock call returns code 1000 and false for any other code. A request
     * error emits nothing; it closes the dialog and shows the error message.
     */
    public SingleLiveEvent lockRegisteredStatus = new SingleLiveEvent<>();
    /**
     * Holds the latest lock reply whatever its code, so observers of lockRegisteredStatus can read
     * its message or data after the flag arrives.
     */
    public LockRegisteredEntity lockRegisteredEntity;

    public GuaHaoConfirmViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /*
     * 获取患者就诊人信息数据
     * */
    public void getPatientList(Context context) {
        // The request carries no business fields, so null is passed to getPostParamMap.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(null);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(@NonNull PatientListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            patientList = response.getData();
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                // Starting from the first entry means a list with no primary
                                // patient still yields a default. Example: is_primary values
                                // "0","1","1" pick the third entry, because the loop overwrites on
                                // every match; "0","0" keeps the first.
                                PatientListEntity.DataBean dataBean = response.getData().get(0);
                                for (int i = 0, size = response.getData().size(); i < size; i++) {
                                    if ("1".equals(response.getData().get(i).getIs_primary())) {
                                        dataBean = response.getData().get(i);
                                    }
                                }
                                getPatientListStatus.setValue(dataBean);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 一次挂号逻辑确认接口锁号
     *
     * @param lockNumEntity
     * @param context
     */
    public void postLockNum(LockNumEntity lockNumEntity, Context context) {
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        // The whole LockNumEntity is placed under biz_content, and the map then goes to
        // getPostRequestBody to form the body.
        map.put("biz_content", lockNumEntity);
        dataRepository.postLockRegistered(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<LockRegisteredEntity>() {
                    @Override
                    public void onNext(LockRegisteredEntity response) {
                        LogTools.e("锁号:" + response.toString());
                        lockRegisteredEntity = response;
                        // The dialog stays open through onNext and is closed by onComplete or
                        // onError.
                        if (response.getCode() == 1000) {
                            lockRegisteredStatus.setValue(true);
                        } else {
                            lockRegisteredStatus.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
