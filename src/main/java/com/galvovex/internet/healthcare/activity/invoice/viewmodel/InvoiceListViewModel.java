/*
 * Loads a patient's invoices for a date range and reports to the view through two events:
 * invoiceListEvent carries the result and refreshStopEvent ends the refresh. getInvoiceList posts
 * code_pat, startDate and endDate with the token and binds the request to the given context's
 * lifecycle. Each response is stored in invoiceListEntity before the signal is sent, so observers
 * read the list from that field. Unlike the detail view model, it shows no dialog on subscribe.
 */
package com.galvovex.internet.healthcare.activity.invoice.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.InvoiceListEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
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

public class InvoiceListViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> invoiceListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshStopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> getPatientListStatus = new SingleLiveEvent<>();
    public InvoiceListEntity invoiceListEntity;
    public PatientListEntity patientListEntity;

    public InvoiceListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The dates are passed on as given; no format or order check is made here.
     */
    public void getInvoiceList(String code_pat,String startDate,String endDate, Context mActivity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code_pat", code_pat);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(params);
        dataRepository.getInvoiceList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).compose(RxUtils.bindToLifecycle(mActivity))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<InvoiceListEntity>() {
                    @Override
                    public void onNext(InvoiceListEntity response) {
                        LogTools.e("getInvoiceList:" + response.toString());
                        // refreshStopEvent is posted on every outcome. A successful call therefore
                        // posts it here and again in onComplete.
                        refreshStopEvent.postValue(true);
                        invoiceListEntity = response;
                        // Code 1000 signals true. Any other code signals false and shows the
                        // server's message as a toast, and the failed response still replaces
                        // invoiceListEntity.
                        if (response.getCode() == 1000) {
                            invoiceListEvent.setValue(true);


                        } else {
                            invoiceListEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error only stops the refresh: invoiceListEvent is not sent, no toast
                        // appears, and invoiceListEntity keeps its previous value.
                        refreshStopEvent.postValue(true);
                    }

                    @Override
                    public void onComplete() {
                        refreshStopEvent.postValue(true);
                    }
                });

    }


}
