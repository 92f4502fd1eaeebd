/*
 * View model for the electronic registration screen. It loads the user's patient list to choose a
 * default patient, and it sends a request to lock a registration slot. Both requests run through
 * the same RxUtils chain for scheduling, error mapping and lifecycle binding to the given Context.
 * A loading dialog opens on subscribe and closes on completion or error. Results reach the UI
 * through SingleLiveEvent fields, and the lock response is also kept in lockRegisteredEntity.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

//电子挂号的VM
public class GuaHaoElectronicRegistrationModel extends BaseViewModel {

    /**
     * Holds the most recent lock response and is null until one arrives. It is assigned before
     * lockRegisteredStatus fires, so observers of that event can read it straight away.
     */
    public LockRegisteredEntity lockRegisteredEntity;

    /**
     * Fires only when the list holds at least one patient. On an empty list, a null body or an
     * error, no value is posted.
     */
    public SingleLiveEvent<PatientListEntity.DataBean> getPatientListStatus = new SingleLiveEvent<>();
    /**
     * Posts true when the lock response code is 1000. It posts false for any other code and also
     * on a request error, so observers always get a result.
     */
    public SingleLiveEvent lockRegisteredStatus = new SingleLiveEvent();

    public GuaHaoElectronicRegistrationModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void getPatientList(Context context) {
        // The request body carries only what getPostParamMap builds from a null argument, since no
        // extra fields are added here.
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getPatientList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientListEntity>() {
                    @Override
                    public void onNext(PatientListEntity getPatientListEntity) {
                        // Closes the dialog as soon as data arrives, not only in onComplete.
                        dismissDialog();
                        if (getPatientListEntity != null && getPatientListEntity.getData() != null && getPatientListEntity.getData().size() > 0) {

                            // Defaults to the first entry, and the loop replaces it with any entry
                            // whose is_primary is "1". If several entries match, the last one
                            // wins: for [A "0", B "1", C "1"] the result is C. If none match, the
                            // result is A.
                            PatientListEntity.DataBean dataBean = getPatientListEntity.getData().get(0);
                            int size = getPatientListEntity.getData().size();
                            for (int i = 0; i < size; i++) {
                                // Putting the literal first keeps a null is_primary from throwing.
                                if ("1".equals(getPatientListEntity.getData().get(i).getIs_primary()))
                                    dataBean = getPatientListEntity.getData().get(i);
                            }
                            getPatientListStatus.setValue(dataBean);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }


    public void postLockNum(final LockNumEntity getPatientListEntity, Context context) {
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        // The whole LockNumEntity is sent as the value of biz_content.
        map.put("biz_content", getPatientListEntity);
        dataRepository.postLockRegistered(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<LockRegisteredEntity>() {
                    @Override
                    public void onNext(LockRegisteredEntity lockRegisteredEntity) {
                        // The dialog is not closed here. It stays open until onComplete or
                        // onError.
                        LogTools.e("锁号:" + lockRegisteredEntity.toString());
                        //这里使用全局使用这个数据
                        GuaHaoElectronicRegistrationModel.this.lockRegisteredEntity = lockRegisteredEntity;

                        // Only code 1000 counts as a successful lock, and every other code is
                        // posted as false.
                        if (lockRegisteredEntity.getCode() == 1000)
                            lockRegisteredStatus.setValue(true);
                        else {
                            lockRegisteredStatus.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        lockRegisteredStatus.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

}
