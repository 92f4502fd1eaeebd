/*
 * Loads two kinds of detail for a prescription item screen: the split detail of a combined
 * prescription for one drug category, and the detail of a medication picked from the
 * prescription's drug list. Both methods build a POST body from their arguments via RequestUtils
 * and send it with the token through DataRepository and the RxUtils transformers. They show the
 * white-background dialog while the request runs. Each response is stored in its public entity
 * field before its SingleLiveEvent fires true for code 1000 or false otherwise, with the server
 * message toasted on false.
 */
package com.galvovex.internet.healthcare.activity.prescription.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.MedicationDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.PresSplitDetailEntity;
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

public class PrescriptionItemDetailViewModel extends BaseViewModel {
    /**
     * Fires true or false from onNext only; a transport error toasts but fires nothing.
     */
    public SingleLiveEvent<Boolean> presSplitDetailEvent = new SingleLiveEvent<>();
    /**
     * Also fires false from onError, so every outcome of the medication request reaches the
     * observer.
     */
    public SingleLiveEvent<Boolean> permitMedicationDetailsEvent = new SingleLiveEvent<>();
    public PresSplitDetailEntity presSplitDetailEntity;
    public MedicationDetailEntity permitMedicationDetailsEntity;

    public PrescriptionItemDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //获取合方拆分详情
    public void postPresSplitDetail(String prescription_id, String drug_cate, Context context) {
        // The prescription id and drug_cate are both sent as given, null included.
        Map<String, Object> map = new HashMap<>();
        map.put("prescription_id", prescription_id);
        map.put("drug_cate", drug_cate);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .postPresSplitDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<PresSplitDetailEntity>() {
                    @Override
                    public void onNext(PresSplitDetailEntity response) {
                        // The dialog is closed on arrival, before the field and event update, and
                        // dismissWhiteBgDialog runs again in onComplete.
                        dismissWhiteBgDialog();
                        presSplitDetailEntity = response;
                        LogTools.e("presSplitDetailEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            presSplitDetailEvent.setValue(true);
                        } else {
                            presSplitDetailEvent.setValue(false);
                            // Reads the message from the field just assigned, which holds the same
                            // object as response.
                            ToastTool.show(presSplitDetailEntity.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissWhiteBgDialog();
                        ToastTool.show(throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }

    //获取处方点击使用药品列表中信息
    public void postPermitMedicationDetails(String code_pat, String times_ip, String code_ent, Context context) {
        // No prescription id is sent here; the request is keyed only by these three values.
        Map<String, Object> map = new HashMap<>();
        map.put("code_pat", code_pat);
        map.put("times_ip", times_ip);
        map.put("code_ent", code_ent);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository
                .queryPermitMedicationDetails(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showWhiteBgDialog();
                    }
                })
                .subscribe(new DisposableObserver<MedicationDetailEntity>() {
                    @Override
                    public void onNext(MedicationDetailEntity response) {
                        dismissWhiteBgDialog();
                        permitMedicationDetailsEntity = response;
                        LogTools.e("postPermitMedicationDetails:" + response.toString());
                        if (response.getCode() == 1000) {
                            permitMedicationDetailsEvent.setValue(true);
                        } else {
                            permitMedicationDetailsEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissWhiteBgDialog();
                        // Fires false before the toast, so the observer sees the failure even
                        // though permitMedicationDetailsEntity still holds the previous response,
                        // or null if none has arrived.
                        permitMedicationDetailsEvent.setValue(false);
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissWhiteBgDialog();
                    }
                });
    }


}
