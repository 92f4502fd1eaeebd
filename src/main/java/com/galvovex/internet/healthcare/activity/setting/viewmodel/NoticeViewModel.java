/*
 * Loads several kinds of detail data for display screens: a notice, a home-page item, a banner
 * item, a cloud-film check and a data string looked up by drug code. Each method builds a one-key
 * body and posts it with the stored token through the shared transformers and lifecycle binding.
 * It stores the response in a public field, then fires a matching event with true for code 1000
 * and false otherwise. A field is written before its event is set, so an observer reacting to the
 * event can read the new response from it. All but queryCloudFilm show a progress dialog while the
 * request runs.
 */
package com.galvovex.internet.healthcare.activity.setting.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.BannerItemDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.BaseEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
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

public class NoticeViewModel extends BaseViewModel {

    /**
     * Holds the last notice response; null until the first getNoticeData response arrives, then
     * replaced on each later one.
     */
    public NoticeEntity noticeEntity;
    /**
     * true for code 1000, false for other codes; not set when the request fails.
     */
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();

    //云胶片病人验证
    public BaseEntity baseEntity;
    /**
     * Set after baseEntity is replaced by a queryCloudFilm response: true for code 1000, false
     * otherwise; request failures only show a toast.
     */
    public SingleLiveEvent<Boolean> cloudFilmEvent = new SingleLiveEvent<>();

    /**
     * Signals that url has been updated by getPhhcwsiInfo; a false value comes with the server's
     * message toast.
     */
    public SingleLiveEvent<Boolean> urlEvent = new SingleLiveEvent<>();
    /**
     * Starts empty and takes the data string of every getPhhcwsiInfo response, including ones
     * whose code is not 1000.
     */
    public String url = "";


    //首页详情
    public HomeInfoDetailEntity homeInfoDetailEntity;
    /**
     * Paired with homeInfoDetailEntity, which is written just before this is set.
     */
    public SingleLiveEvent<Boolean> homeInfoDetailEvent = new SingleLiveEvent<>();

    //点击banner图片进入
    public BannerItemDetailInfoEntity bannerInfoDetailEntity;
    /**
     * Paired with bannerInfoDetailEntity in the same way; code 1000 gives true.
     */
    public SingleLiveEvent<Boolean> bannerInfoDetailEvent = new SingleLiveEvent<>();

    public NoticeViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    //获取消息详情
    public void getNoticeData(String prompt_id, final Context context) {
        Map<String, Object> params = new HashMap<>();
        // prompt_id is the only key in the body, which then passes through getPostParamMap before
        // being made into the request body.
        params.put("prompt_id", prompt_id);
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
        // Token and body go to getNoticeData; the scheduler and exception transformers are applied
        // before the lifecycle binding, which is given the caller's context.
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                /*
                 * 绑定当前页面的生命周期 * */
                .compose(RxUtils.bindToLifecycle(context))
                /*
                 * 在请求之前处理业务,弹窗等* */
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity response) {
                        // Stored before the code check, so observers can inspect the full response
                        // for both true and false events.
                        noticeEntity = response;
                        if (noticeEntity.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            // Unlike getPhhcwsiInfo, a non-1000 code shows no toast here; only the
                            // false event reports it.
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // On failure the dialog is closed and the error text shown; noticeEntity
                        // keeps its previous value and noticeEvent does not fire.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The dialog opened on subscribe is closed only by onComplete or onError,
                        // not by onNext.
                        dismissDialog();
                    }
                });

    }

    //获取首页详情
    public void getHomeInfoDetailData(String id, final Context context) {
        Map<String, Object> params = new HashMap<>();
        // The same key id is used by getBannerItemDetailInfo, but each method calls a different
        // repository method.
        params.put("id", id);
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
        dataRepository.getHomeInfoDetailData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                /*
                 * 绑定当前页面的生命周期 * */
                .compose(RxUtils.bindToLifecycle(context))
                /*
                 * 在请求之前处理业务,弹窗等* */
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<HomeInfoDetailEntity>() {
                    @Override
                    public void onNext(HomeInfoDetailEntity response) {
                        // Written before the event, e.g. an observer handling true can read
                        // homeInfoDetailEntity straight away.
                        homeInfoDetailEntity = response;
                        if (homeInfoDetailEntity.getCode() == 1000) {
                            homeInfoDetailEvent.setValue(true);
                        } else {
                            homeInfoDetailEvent.setValue(false);
                        }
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


    //点击banner图片进入
    public void getBannerItemDetailInfo(String id, final Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
        dataRepository.getBannerItemDetailInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                /*
                 * 绑定当前页面的生命周期 * */
                .compose(RxUtils.bindToLifecycle(context))
                /*
                 * 在请求之前处理业务,弹窗等* */
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<BannerItemDetailInfoEntity>() {
                    @Override
                    public void onNext(BannerItemDetailInfoEntity response) {
                        // Same pattern as getHomeInfoDetailData but stored in
                        // bannerInfoDetailEntity and signalled on bannerInfoDetailEvent.
                        bannerInfoDetailEntity = response;
                        if (bannerInfoDetailEntity.getCode() == 1000) {
                            bannerInfoDetailEvent.setValue(true);
                        } else {
                            bannerInfoDetailEvent.setValue(false);
                        }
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
     * Runs without a progress dialog: doOnSubscribe below does nothing and neither terminal
     * callback calls dismissDialog.
     */
    public void queryCloudFilm(String id_num, final Context context) {
        Map<String, Object> params = new HashMap<>();
        // The ID number is sent as id_num, the only key in the body.
        params.put("id_num", id_num);
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
        dataRepository.queryCloudFilm(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                /*
                 * 绑定当前页面的生命周期 * */
                .compose(RxUtils.bindToLifecycle(context))
                /*
                 * 在请求之前处理业务* */
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        baseEntity = response;
                        if (baseEntity.getCode() == 1000) {
                            // Code 1000 gives true; any other code gives false without a toast,
                            // and baseEntity still holds the response.
                            cloudFilmEvent.setValue(true);
                        } else {
                            cloudFilmEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure only shows the error text; cloudFilmEvent is left unchanged.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Fetches the data string for drug_code into url and signals urlEvent.
     */
    public void getPhhcwsiInfo(String drug_code, final Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("drug_code", drug_code);
        Map<String, Object> requestParams = RequestUtils.getPostParamMap(params);
        dataRepository.queryPhhcwsiInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(requestParams))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                /*
                 * 绑定当前页面的生命周期 * */
                .compose(RxUtils.bindToLifecycle(context))
                /*
                 * 在请求之前处理业务,弹窗等* */
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                /*
                 * 最后订阅* */
                .subscribe(new DisposableObserver<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity response) {
                        // url is replaced before the code check, so after a false event it holds
                        // whatever data the response with the other code carried.
                        url = response.getData();
                        LogTools.e("getPhhcwsiInfo:" + response.toString());
                        if (response.getCode() == 1000) {
                            urlEvent.setValue(true);
                        } else {
                            urlEvent.setValue(false);
                            // Non-1000 codes also show the server message, unlike the other
                            // loaders in this class.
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
                        // Ends the dialog on normal completion; an empty stream would reach here
                        // with url and urlEvent unchanged.
                        dismissDialog();

                    }
                });

    }

}
