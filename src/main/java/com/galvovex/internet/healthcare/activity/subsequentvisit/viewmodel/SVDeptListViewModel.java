/*
 * Loads data for the follow-up department list screen: the department list, a notice, and whether
 * the system is stopped. Each method posts a parameter map and the token through dataRepository,
 * stores the reply in a public field, then fires a Boolean SingleLiveEvent, so observers can read
 * the field once the event arrives. Only network failures show a toast; a reply with a code other
 * than 1000 fires false. Each of the three requests can be called on its own.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.repository.entity.ServerStopNoticeEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class SVDeptListViewModel extends BaseViewModel {
    /**
     * Keeps the last reply even when its code is not 1000. It stays null until the first reply
     * arrives.
     */
    public SVDeptListEntity deptmentListEntity;
    public NoticeEntity noticeEntity;
    public ServerStopNoticeEntity serverStopNoticeEntity;
    /**
     * Fires true only when getSVDeptmentList gets code 1000.
     */
    public SingleLiveEvent<Boolean> dataResutl = new SingleLiveEvent();
    /**
     * True only when the reply code is 1000 and the data reports is_stop. For example, code 1000
     * with is_stop false fires false, and so does any other code.
     */
    public SingleLiveEvent<Boolean> systemStopEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent();

    public SVDeptListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //获取随诊科室列表数据
    public void getSVDeptmentList(String area_code, String code_pat, String keyword, String origin, Context context) {
        HashMap map = new HashMap();
        map.put("area_code", area_code);
        map.put("code_pat", code_pat);
        map.put("keyword", keyword);
        // origin is sent only when it is non-empty; null or "" leaves the key out. area_code,
        // code_pat and keyword are always put, even when they are null.
        if (!TextUtils.isEmpty(origin))
            map.put("origin", origin);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository.getSVDeptListData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No dialog opens for the list request, yet onNext, onError and onComplete
                    // still call dismissDialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SVDeptListEntity>() {

                    @Override
                    public void onNext(SVDeptListEntity response) {
                        dismissDialog();
                        deptmentListEntity = response;
                        Log.e("getSVDeptmentList---",deptmentListEntity.toString());
                        if (deptmentListEntity.getCode() == 1000) {
                            dataResutl.setValue(true);
                        } else {
                            dataResutl.setValue(false);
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

    //获取门诊公告栏信息
    public void getNoticeData(String prompt_id, Context context) {
        HashMap map = new HashMap();
        map.put("prompt_id", prompt_id);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository.getNoticeData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The notice and stop requests open the loading dialog on subscribe,
                        // unlike the department list request.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NoticeEntity>() {

                    @Override
                    public void onNext(NoticeEntity response) {
                        dismissDialog();
                        noticeEntity = response;
                        Log.e("getNoticeData----",noticeEntity.toString());
                        if (noticeEntity.getCode() == 1000) {
                            noticeEvent.setValue(true);
                        } else {
                            noticeEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // A network error leaves noticeEvent silent and noticeEntity unchanged;
                        // only the toast reports it.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //获取系统停用情况
    public void getServerStopInfo(String key, Context context) {
        HashMap map = new HashMap();
        map.put("key", key);
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository.getServerStopInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ServerStopNoticeEntity>() {

                    @Override
                    public void onNext(ServerStopNoticeEntity response) {
                        dismissDialog();
                        serverStopNoticeEntity = response;
                        Log.e("getServerStopInfo----",serverStopNoticeEntity.toString());
                        // The && evaluates getData() only after the code check passes, so a reply
                        // with another code fires false without reading its data.
                        if (serverStopNoticeEntity.getCode() == 1000
                                && serverStopNoticeEntity.getData().getIs_stop()) {
                            systemStopEvent.setValue(true);
                        } else {
                            systemStopEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After a network failure neither serverStopNoticeEntity nor
                        // systemStopEvent changes, so observers get no event and the field keeps
                        // its previous reply.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
