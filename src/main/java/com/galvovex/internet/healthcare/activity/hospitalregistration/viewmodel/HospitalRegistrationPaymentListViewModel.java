/*
 * Loads a list of payment records by one of two lookups, and publishes the response in
 * advanceRecordEntity with a Boolean advanceRecordEvent. Both methods build a post body from a
 * string map plus the token, pass the call through the RxUtils scheduler, exception and lifecycle
 * transformers, and show a dialog on subscribe. Each stores the response before firing the event.
 * Because both methods share the field and the event, an observer reads whichever response arrived
 * last.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class HospitalRegistrationPaymentListViewModel extends BaseViewModel {


    /**
     * Its meaning of true differs between the two loaders (see each onNext). It is never fired
     * when a request errors.
     */
    public SingleLiveEvent<Boolean> advanceRecordEvent = new SingleLiveEvent<>();

    /**
     * Overwritten by every response from either loader.
     */
    public AdvanceRecordEntity advanceRecordEntity;


    public HospitalRegistrationPaymentListViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }


    /**
     * Looks up records by registration_id alone.
     */
    public void getAdvanceRecordList(String registration_id, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("registration_id", registration_id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.getAdvanceRecordList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<AdvanceRecordEntity>() {
                    @Override
                    public void onNext(AdvanceRecordEntity response) {
                        // This onNext does not dismiss the dialog. The dialog stays up until
                        // onComplete or onError closes it.
                        advanceRecordEntity = response;
                        LogTools.e("advanceRecordEntity:" + response.toString());
                        // Any response with code 1000 fires true, even if its record list is
                        // empty.
                        if (advanceRecordEntity.getCode() == 1000) {
                            advanceRecordEvent.setValue(true);
                        } else {
                            advanceRecordEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Looks up records by the three keys code_pat, code_amr_ip and times_ip, each sent exactly as
     * given.
     */
    public void getRechargeRecordList(String code_pat, String code_amr_ip, String times_ip, Context mContext) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("code_pat", code_pat);
        mapParam.put("code_amr_ip", code_amr_ip);
        mapParam.put("times_ip", times_ip);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(mapParam);

        dataRepository.getRechargeRecordList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();

                    }
                })
                .subscribe(new DisposableObserver<AdvanceRecordEntity>() {
                    @Override
                    public void onNext(AdvanceRecordEntity response) {
                        advanceRecordEntity = response;
                        LogTools.e("getRechargeRecordList:" + response.toString());
                        // This check is stricter than the one in getAdvanceRecordList. True needs
                        // code 1000 and a non-null, non-empty data list. For example, code 1000
                        // with zero records fires false, the same as a rejected request, so an
                        // observer must inspect advanceRecordEntity to tell the two apart.
                        if (advanceRecordEntity.getCode() == 1000 && advanceRecordEntity.getData() != null && advanceRecordEntity.getData().size() > 0) {
                            advanceRecordEvent.setValue(true);
                        } else {
                            advanceRecordEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
