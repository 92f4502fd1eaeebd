/*
 * Base view model that holds a data repository and four UI events used to show or hide loading
 * dialogs. Subclasses call showDialog, dismissDialog and their white-background variants, and the
 * base activity turns each event into the matching dialog call. The lifecycle callbacks and bus
 * hooks are empty defaults for subclasses to override.
 */
package com.galvovex.internet.healthcare.base;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;

public class BaseViewModel extends AndroidViewModel implements IBaseViewModel {

    public DataRepository dataRepository;

    /**
     * Leaves dataRepository null. Only the two-argument constructor sets it.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseViewModel(@NonNull Application application, DataRepository model) {
        super(application);
        dataRepository = model;
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops the repository reference once the owning scope is cleared.
        dataRepository = null;
    }

    @Override
    public void registerRxBus() {

    }

    @Override
    public void removeRxBus() {

    }

    /**
     * 关闭界面
     */
    public void goBack(View view) {
        ((Activity) view.getContext()).finish();
    }

    //ui相关的一些事件定义
    //显示等待弹窗
    public SingleLiveEvent showProgressDialogEvent = new SingleLiveEvent();
    //显示白色背景等待弹窗
    public SingleLiveEvent showProgressWhiteBgDialogEvent = new SingleLiveEvent();
    //隐藏等待弹窗
    public SingleLiveEvent dismissProgressDialogEvent = new SingleLiveEvent();
    //隐藏白色背景等待弹窗
    public SingleLiveEvent dismissProgressWhiteBgDialogEvent = new SingleLiveEvent();

    /**
     * Fires the event that the base activity observes to close its progress dialog. showDialog and
     * the white-background pair below work the same way.
     */
    public void dismissDialog() {
        dismissProgressDialogEvent.call();
    }

    public void showDialog() {
        showProgressDialogEvent.call();
    }

    public void dismissWhiteBgDialog() {
        dismissProgressWhiteBgDialogEvent.call();
    }

    public void showWhiteBgDialog() {
        showProgressWhiteBgDialogEvent.call();
    }

}
