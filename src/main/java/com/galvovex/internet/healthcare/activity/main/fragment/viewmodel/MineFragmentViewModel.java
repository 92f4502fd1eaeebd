/*
 * Requests one page of the doctors followed by the logged-in user and reports the result through a
 * single-fire event. The user id is taken from RequestUtils, and the response is stored before the
 * event posts so observers can read it.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.GHFocusDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的ViewModel：已关注医生数
 */
public class MineFragmentViewModel extends BaseViewModel {

    public GHFocusDoctorListEntity ghFocusDoctorListEntity;
    public SingleLiveEvent<Boolean> myFoucusSVDoctorEvent = new SingleLiveEvent<>();

    public MineFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 已关注医生列表
     */
    public void getGHFocusDoctorsList(int pagenumber, int pagesize, Context context) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // There is no user id parameter: the stored login's id is always used.
        paramMap.put("user_id", RequestUtils.getUserID());
        paramMap.put("pagenumber", pagenumber);
        paramMap.put("pagesize", pagesize);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getGHFocusDoctorsList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<GHFocusDoctorListEntity>() {
                    @Override
                    public void onNext(GHFocusDoctorListEntity response) {
                        LogTools.e("ghFocusDoctorListEntity:" + response.toString());
                        // The response is stored for any code. The event is true only for code
                        // 1000, and no toast is shown on failure.
                        ghFocusDoctorListEntity = response;
                        myFoucusSVDoctorEvent.setValue(response.getCode() == 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also posts false, so observers can treat a network
                        // error like a rejected response. The previous entity stays in place.
                        myFoucusSVDoctorEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
