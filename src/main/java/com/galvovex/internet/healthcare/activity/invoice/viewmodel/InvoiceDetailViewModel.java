/*
 * Fetches one invoice's detail by code and number and reports the outcome to the view through
 * invoiceDteailEvent. getInvoiceDetail builds the parameter map and sends it as a POST body with
 * the token from RequestUtils. The request runs through the shared Rx transformers, bound to the
 * given context's lifecycle, and a dialog is shown on subscribe. The response is stored in
 * invoiceDetailEntity before the event fires, so an observer reacting to true can read it straight
 * away.
 */
package com.galvovex.internet.healthcare.activity.invoice.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.InvoiceDetailEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class InvoiceDetailViewModel extends BaseViewModel {

    public SingleLiveEvent<Boolean> invoiceDteailEvent = new SingleLiveEvent<>();
    /**
     * Holds the last response whether or not its code marked success, and stays null until the
     * first response arrives.
     */
    public InvoiceDetailEntity invoiceDetailEntity;

    public InvoiceDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }


    public void getInvoiceDetail(String invoicecode,String invoicenumber, Context mActivity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invoiceCode", invoicecode);
        params.put("invoiceNumber", invoicenumber);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(params);
        dataRepository.getInvoiceDetail(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).compose(RxUtils.bindToLifecycle(mActivity))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<InvoiceDetailEntity>() {
                    @Override
                    public void onNext(InvoiceDetailEntity response) {

                        invoiceDetailEntity = response;
                        // Only code 1000 signals true. Any other code signals false, but the
                        // stored entity is still replaced by that response.
                        if (response.getCode() == 1000) {
                            invoiceDteailEvent.setValue(true);
                        } else {
                            invoiceDteailEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed call sends no event; closing the dialog is its only effect.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // onNext leaves the dialog open, so it is closed here once the stream
                        // completes.
                        dismissDialog();
                    }
                });

    }

}
