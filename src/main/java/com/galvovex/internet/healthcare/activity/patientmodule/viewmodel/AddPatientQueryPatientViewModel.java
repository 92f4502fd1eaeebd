/*
 * Backs the first step of adding a patient, where an ID document type is chosen and a person is
 * looked up by name, ID type and ID number. It also loads the notice text for a page. Each request
 * is a POST built by RequestUtils and passed through the shared scheduler, exception and lifecycle
 * transformers, with the base dialog shown on subscribe and dismissed on every terminal callback.
 * Results reach the view through separate SingleLiveEvents posted with postValue. The view can
 * therefore fill its ID-type choice from idCardTypeNameList after the type event and act on the
 * lookup or notice result when the other events arrive.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.IdCardTypeListEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.QueryPatientInfoEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddPatientQueryPatientViewModel extends BaseViewModel {
    public IdCardTypeListEntity idCardTypeListEntity = null;
    /**
     * Index-aligned with idCardTypeListEntity's data, so a selected position maps straight back to
     * the type's DataBean.
     */
    public ArrayList<String> idCardTypeNameList = new ArrayList<>();
    public SingleLiveEvent<IdCardTypeListEntity> idCardTypeListEntitySingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<QueryPatientInfoEntity> queryPatientInfoEntitySingleLiveEvent = new SingleLiveEvent<>();
    /**
     * True when the notice response has code 1000, false for any other code; noticeEntity holds
     * the response either way.
     */
    public SingleLiveEvent<Boolean> noticeEvent = new SingleLiveEvent<>();
    public NoticeEntity noticeEntity;

    public AddPatientQueryPatientViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Passes null to getPostParamMap because this request needs no fields of its own. It keeps the
     * entity and rebuilds the name list only on code 1000 with non-empty data, and toasts the
     * server message otherwise.
     */
    public void getIdCardTypeList(Context context) {
        Map<String, Object> map = RequestUtils.getPostParamMap(null);
        dataRepository.getIdCardTypeList(RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<IdCardTypeListEntity>() {
                    @Override
                    public void onNext(IdCardTypeListEntity entity) {
                        dismissDialog();
                        if (entity.getCode() == 1000 && entity.getData().size() > 0) {
                            idCardTypeListEntity = entity;
                            int size = idCardTypeListEntity.getData().size();
                            // Cleared before refilling so that a repeated load replaces the names
                            // instead of appending a second copy.
                            idCardTypeNameList.clear();
                            for (int i = 0; i < size; i++) {
                                IdCardTypeListEntity.DataBean dataBean = idCardTypeListEntity.getData().get(i);
                                String name = dataBean.getName();
                                idCardTypeNameList.add(name);
                            }
                            // Posted only after the name list is rebuilt, so an observer reading
                            // idCardTypeNameList on this event sees the new names.
                            idCardTypeListEntitySingleLiveEvent.postValue(entity);
                        } else {
                            ToastTool.show(entity.getMessage());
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

    /**
     * Sends the name, ID type and ID number with the token and hands the raw response to the
     * observer, so it has no code check of its own.
     */
    public void queryPatientInfo(String name, String id_type, String id_num, Context context) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id_type", id_type);
        hashMap.put("id_num", id_num);
        hashMap.put("name", name);
        Map<String, Object> map = RequestUtils.getPostParamMap(hashMap);
        dataRepository.queryPatientInfo(RequestUtils.getToken(), RequestUtils.getPostRequestBody(map))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QueryPatientInfoEntity>() {
                    @Override
                    public void onNext(QueryPatientInfoEntity entity) {
                        dismissDialog();
                        // Posted whatever the response code is, so the observer must check the
                        // code and message itself.
                        queryPatientInfoEntitySingleLiveEvent.postValue(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // No event is posted on failure; only the toast reports it, so an observer
                        // waiting on the lookup event gets nothing.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The page id is sent as prompt_id together with the token, and only the response code decides
     * the event value.
     */
    public void getNoticeData(String pageId, Context context) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("prompt_id", pageId);
        Map<String, Object> map = RequestUtils.getPostParamMap(hashMap);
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
                    public void onNext(NoticeEntity entity) {
                        dismissDialog();
                        // Kept before the branch so the observer can read the message even when
                        // the event carries false.
                        noticeEntity = entity;
                        if (entity.getCode() == 1000) {
                            noticeEvent.postValue(true);
                        } else {
                            noticeEvent.postValue(false);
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
