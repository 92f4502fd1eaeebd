/*
 * Loads help-center data with no request fields of its own and reports the outcome through
 * helpCenterDataEvent. getHelpCenterData posts the token and a body built from a null parameter
 * map through dataRepository. It stores the result in helpCenterDataEntity and posts true or
 * false. The error path also posts false and shows a toast, so observers get a value for both
 * success and failure.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterDataEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

public class HelpCenterViewModel extends BaseViewModel {
   /**
    * Last response received. Read it after helpCenterDataEvent fires true.
    */
   public HelpCenterDataEntity  helpCenterDataEntity;
   public SingleLiveEvent<Boolean> helpCenterDataEvent =new SingleLiveEvent<>();

    public HelpCenterViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
    public void getHelpCenterData(Context mContext){
        // No fields of its own are sent, so null is handed to getPostParamMap in place of a map.
        Map<String, Object> paramMap= RequestUtils.getPostParamMap(null);
        dataRepository
                .getHelpCenterData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<HelpCenterDataEntity>() {
                    @Override
                    public void onNext(HelpCenterDataEntity value) {
                        // Logs the full entity via toString at error level for each response.
                        LogTools.e("helpCenterDataEntity:"+value.toString());
                        // Stored before postValue so an observer receiving the event reads this
                        // response.
                        helpCenterDataEntity=value;
                        // Exactly 1000 posts true. Every other code posts false.
                        if(value.getCode()==1000){
                            helpCenterDataEvent.postValue(true);
                        }else {
                            helpCenterDataEvent.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path dismisses the dialog, posts false and toasts the
                        // exception message.
                        dismissDialog();
                        helpCenterDataEvent.postValue(false);
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is dismissed here and in onError, not in onNext.
                        dismissDialog();
                    }
                });

    }
}
