/*
 * Loads data for a department screen: the department list for an area code and keyword, a
 * service-stop flag, and a notice. Each public method builds a string map, passes it through
 * RequestUtils.getPostParamMap, posts it with the token through DataRepository, and runs the call
 * through the scheduler, exception and lifecycle transformers. On a response the entity is kept in
 * a public field and a SingleLiveEvent receives true or false, so an observer of an event should
 * read the matching field once the event fires. Errors only show a toast and leave the event
 * unset.
 */
package com.galvovex.internet.healthcare.activity.guahao.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.ServerStopNoticeEntity;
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

public class DeptListViewModel extends BaseViewModel {
    /**
     * Set to true only when the stored list response has code 1000; when it is false, the server
     * message has already been toasted.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent<>();//获取科室数据
    public SingleLiveEvent<Boolean> systemStopEvent = new SingleLiveEvent<>();//系统状态
    /**
     * Receives true or false from getNoticeData; a code other than 1000 gives false without a
     * toast.
     */
    public SingleLiveEvent noticeEvent = new SingleLiveEvent<>();//公告
    /**
     * Each entity field holds the latest response of its call, failed codes included, because it
     * is assigned before the code is checked; it stays null until the first response.
     */
    public DeptmentListNewEntity deptmentListEntity;
    public ServerStopNoticeEntity serverStopNoticeEntity;
    public NoticeEntity noticeEntity;

    public DeptListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //获取科室数据
    public void getDeptmentList(String area_code, String keyword, Context context) {
        LogTools.e("keyword:"+keyword);
        Map<String, String> postMap = new HashMap<>();
        postMap.put("area_code", area_code);
        postMap.put("keyword", keyword);
        // The string map goes through getPostParamMap before being turned into a request body, and
        // every call in this class uses the same two steps.
        Map<String, Object> map = RequestUtils.getPostParamMap(postMap);
        dataRepository.getDeptmentListNew(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<DeptmentListNewEntity>() {
                    @Override
                    public void onNext(DeptmentListNewEntity deptmentListEntity) {
                        // The loading dialog is dismissed in onNext, onError and onComplete, so
                        // each way the stream ends closes it.
                        dismissDialog();
                        DeptListViewModel.this.deptmentListEntity = deptmentListEntity;
                        Log.e("getDeptmentList----", DeptListViewModel.this.deptmentListEntity.toString());
                        // 1000 is the success code checked by every call here; any other code
                        // sends false and toasts the server message.
                        if (deptmentListEntity.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
                            ToastTool.show(deptmentListEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request toasts the exception message and leaves dataResutl
                        // unset, so observers get no false value for network errors.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //查询系统停止服务信息
    public void getServerStopInfo(String key, Context context) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("key", key);
        Map<String, Object> map = RequestUtils.getPostParamMap(postMap);
        dataRepository.getServerStopInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog that onNext, onError or onComplete then closes.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ServerStopNoticeEntity>() {
                    @Override
                    public void onNext(ServerStopNoticeEntity serverStopNoticeEntity) {
                        dismissDialog();
                        DeptListViewModel.this.serverStopNoticeEntity = serverStopNoticeEntity;
                        Log.e("getServerStopInfo----", DeptListViewModel.this.serverStopNoticeEntity.toString());
                        // The && skips getData() when the code is not 1000; with code 1000 the
                        // data object must be present and is_stop decides the result, so code 1000
                        // with is_stop false gives false.
                        if (serverStopNoticeEntity.getCode() == 1000 && serverStopNoticeEntity.getData().getIs_stop()) {
                            systemStopEvent.setValue(true);
                        } else {
                            systemStopEvent.setValue(false);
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

    //获取公告
    public void getNoticeData(String prompt_id, Context context) {
        Map<String, String> postMap = new HashMap<>();
        postMap.put("prompt_id", prompt_id);
        Map<String, Object> map = RequestUtils.getPostParamMap(postMap);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {
                    @Override
                    public void onNext(NoticeEntity noticeEntity) {
                        dismissDialog();
                        DeptListViewModel.this.noticeEntity = noticeEntity;
                        Log.e("getNoticeData----", DeptListViewModel.this.noticeEntity.toString());
                        // Any code other than 1000 sends false without a toast, unlike the
                        // department list call.
                        if (noticeEntity.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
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
