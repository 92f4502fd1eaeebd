/*
 * Loads the home screen's sections, each with its own request method that the fragment calls
 * independently. Every method goes through request, which applies the shared scheduler, exception
 * and lifecycle transformers, logs the response and runs a per-section handler. That handler
 * stores the response in a public field and then posts a single-fire Boolean event, so observers
 * read the field once the event arrives. Errors produce only a log line and no event.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.BannerListEntity;
import com.galvovex.internet.healthcare.repository.entity.BaseEntity;
import com.galvovex.internet.healthcare.repository.entity.FeatureDeptEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;
import com.galvovex.internet.healthcare.repository.entity.HotDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.TiJianEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页ViewModel：轮播图、三组服务菜单、医院信息、健康资讯、特色科室、热门医生、未读消息数
 */
public class HomeFragmentViewModel extends BaseViewModel {

    /**
     * Each field holds the last response of its section and is read when the matching event below
     * fires. Each stays null until its first response.
     */
    public BannerListEntity bannerListEntity;
    public HomeMenuEntity menzhenHomeMenuEntity;
    public HomeMenuEntity zhuyuanHomeMenuEntity;
    public HomeMenuEntity zongheHomeMenuEntity;
    /**
     * Shared by all three menu types: whichever menu response last contained the 智能导诊 entry sets
     * it, and a response without that entry leaves the old value.
     */
    public HomeMenuEntity.DataDTO zndzItem;
    public HomeHospitalInfoEntity homeHospitalInfoEntity;
    public HomeInfoEntity homeInfoEntity;
    public HotDoctorEntity hotDoctorEntity;
    public FeatureDeptEntity featureDeptEntity;
    public BaseEntity baseEntity;
    public TiJianEntity tiJianEntity;

    public SingleLiveEvent<Boolean> bannerListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> menzhenHomeMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> zhuyuanHomeMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> zongheHomeMenuEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> homeHospitalInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> HomeInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hotDoctorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> featureDeptEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> unreadCountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> tijianEvent = new SingleLiveEvent<>();

    public HomeFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 订阅请求：回调里只处理应答，网络或解析错误只记录日志
     */
    private <T> void request(Observable<T> observable, Context context, String name, Consumer<T> onNext) {
        observable.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .subscribe(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T response) {
                        // Logged before the handler runs, so a handler failure still leaves the
                        // response in the log.
                        LogTools.e(name + ":" + response);
                        try {
                            onNext.accept(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures post no event, so observers get nothing for that request.
                        LogTools.e(name + " error:" + throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 轮播图
     */
    public void getBannerList(Context context) {
        request(dataRepository.getBannerList(RequestUtils.getToken()), context, "轮播图", response -> {
            bannerListEntity = response;
            // The entity is stored even on failure. The event is true only when the code is 1000
            // and data is present.
            bannerListEvent.setValue(response.getCode() == 1000 && response.getData() != null);
        });
    }

    /**
     * 首页分类菜单
     *
     * @param menuType 菜单类型:1-门诊,2-住院,其他-综合
     */
    public void getHomeCategoryData(Context context, final String menuType) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // Every menu request uses the patient endpoint; only menuType varies between the three
        // calls.
        paramMap.put("endpoint", "patient");
        paramMap.put("menuType", menuType);
        Map<String, Object> map = RequestUtils.getPostParamMap(paramMap);
        request(dataRepository.getHomeCategoryList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map)), context, "首页菜单" + menuType, response -> {
            // Success here ignores whether data is present: code 1000 with null data still posts
            // true and stores the response.
            boolean success = response.getCode() == 1000;
            if (success && response.getData() != null) {
                for (HomeMenuEntity.DataDTO item : response.getData()) {
                    if ("智能导诊".equals(item.getName())) {
                        zndzItem = item;
                    }
                }
            }
            // Routing by type: "1" fills menzhenHomeMenuEntity, "2" fills zhuyuanHomeMenuEntity,
            // and anything else, for example "3" or null, fills zongheHomeMenuEntity. A failed
            // response keeps the previous entity while the event still posts false.
            if ("1".equals(menuType)) {
                if (success) menzhenHomeMenuEntity = response;
                menzhenHomeMenuEvent.setValue(success);
            } else if ("2".equals(menuType)) {
                if (success) zhuyuanHomeMenuEntity = response;
                zhuyuanHomeMenuEvent.setValue(success);
            } else {
                if (success) zongheHomeMenuEntity = response;
                zongheHomeMenuEvent.setValue(success);
            }
        });
    }

    /**
     * 院区信息
     */
    public void getHomeHospitalInfoData(Context context) {
        request(dataRepository.getHomeHospitalInfoData(RequestUtils.getToken()), context, "院区信息", response -> {
            homeHospitalInfoEntity = response;
            // Only this handler checks the code for null first, so a missing code posts false
            // instead of throwing in the unboxing comparison.
            homeHospitalInfoEvent.setValue(response.getCode() != null && response.getCode() == 1000 && response.getData() != null);
        });
    }

    /**
     * 健康资讯
     */
    public void getHomeInfoData(Context context) {
        request(dataRepository.getHomeInfoData(RequestUtils.getToken()), context, "健康资讯", response -> {
            homeInfoEntity = response;
            HomeInfoEvent.setValue(response.getCode() == 1000 && response.getData() != null);
        });
    }

    /**
     * 热门医生
     */
    public void getHotDoctorList(Context context) {
        request(dataRepository.getHotDoctorList(RequestUtils.getToken()), context, "热门医生", response -> {
            hotDoctorEntity = response;
            hotDoctorEvent.setValue(response.getCode() == 1000 && response.getData() != null);
        });
    }

    /**
     * 特色科室
     */
    public void getFeatureDeptList(Context context) {
        request(dataRepository.getFeatureDeptList(RequestUtils.getToken()), context, "特色科室", response -> {
            featureDeptEntity = response;
            featureDeptEvent.setValue(response.getCode() == 1000 && response.getData() != null);
        });
    }

    /**
     * 未读消息数
     */
    public void getUnreadCount(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from the stored login, not from a parameter as in queryTiJianUrl.
        params.put("user_id", RequestUtils.getUserID());
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        request(dataRepository.getUnreadCount(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map)), context, "未读消息数", response -> {
            baseEntity = response;
            // Only the code decides the event; the response is kept in baseEntity for the
            // observer.
            unreadCountEvent.setValue(response.getCode() == 1000);
        });
    }

    /**
     * 体检报告地址
     */
    public void queryTiJianUrl(String userId, Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        Map<String, Object> map = RequestUtils.getPostParamMap(params);
        request(dataRepository.queryTiJianUrl(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map)), context, "体检报告", response -> {
            tiJianEntity = response;
            // Unlike the other sections, a failure here also shows the server's message as a
            // toast.
            if (response.getCode() == 1000 && response.getData() != null) {
                tijianEvent.setValue(true);
            } else {
                ToastTool.show(response.getMessage());
                tijianEvent.setValue(false);
            }
        });
    }
}
