/*
 * Fragment counterpart of the base activity. It builds its binding and view model in onCreateView
 * rather than in onCreate. The layout is inflated first, then the fragment subscribes to bus
 * messages under its simple class name and resolves the view model. Only after that does it run
 * the subclass hooks initLiveDataObservable and initView and return the root view. The view model
 * is requested from a provider scoped to the host activity, so the activity and its fragments
 * asking for the same class share one instance.
 */
package com.galvovex.internet.healthcare.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.customview.ProgressBarDialog;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 使用MVVM模式的Fragment基类, 统一处理界面的共有逻辑
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    /**
     * Reassigned each time onCreateView runs.
     */
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    public FragmentActivity mActivity;

    public Observable observable;

    private ProgressBarDialog progressBarDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured first because createViewModel and its factory lookup both read mActivity.
        mActivity = getActivity();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        observable = RxBus.getInstance().register(getClass().getSimpleName(), MessageSocket.class);
        // observeOn delivers each message to rxBusCall on the main thread.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MessageSocket object = (MessageSocket) o;
                rxBusCall(object);
            }
        });
        //关联ViewModel
        initViewDataBinding();
        initLiveDataObservable();
        initView();
        return binding.getRoot();
    }

    /**
     * * 初始化ViewModel和View *
     */
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        if (viewModel == null) {
            //如果没有指定的具体的ViewModel，就创建一个默认的BaseViewModel
            Class modelClass;
            // Same reflective lookup as in BaseActivity: argument [1] of the direct generic
            // superclass, or BaseViewModel when the subclass declares no type arguments.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(mActivity, modelClass);
        }
        //绑定ViewModel
        binding.setVariable(viewModelId, viewModel);
        // Layout LiveData updates follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // 让ViewModel注册它
        getLifecycle().addObserver(viewModel);
    }

    /** * 创建ViewModel * * @param cls * @return */
    public VM createViewModel(FragmentActivity activityfragment, Class<VM> cls) {
        // The factory comes from the activity's Application. The owner passed in decides the
        // scope, which here is the host activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(mActivity.getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(activityfragment, factory);
        return viewModelProvider.get(cls);
    }


    /**
     * viewModel数据回调
     */
    public abstract void initLiveDataObservable();

    /**
     * 初始化
     */
    public abstract void initView();

    /**
     * Must return the binding variable id that the layout declares for its view model.
     */
    public abstract int initVariableId();

    /**
     * 布局
     *
     * @return
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void dismissDialog() {
        try {
            progressBarDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        try {

            if (progressBarDialog == null) {
                // The dialog is built from getContext(), so the fragment must be attached when
                // showDialog runs.
                progressBarDialog = new ProgressBarDialog(getContext());
            }
            progressBarDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing by default. Subclasses override it to react to bus messages.
     */
    public void rxBusCall(MessageSocket object) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same key as the register call in onCreateView.
        RxBus.getInstance().unregister(getClass().getSimpleName(), observable);
    }
}
