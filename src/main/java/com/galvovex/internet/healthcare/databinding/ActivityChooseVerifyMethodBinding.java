/*
 * Holds the three views with ids that callers reach directly, plus the bindable view model, for
 * the activity_choose_verify_method layout. It also gives static ways to get a binding for that
 * layout. The inflate overloads differ only in parent and attach handling and in which binding
 * component they pass, and all of them end in ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. The subclass fills the view fields through the protected
 * constructor and implements setViewModel, which stores mViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.ChooseVerifyMethodViewModel;

/**
 * Base type for the activity_choose_verify_method layout: the views ChooseVerifyMethodActivity
 * uses, and its view model.
 */
public abstract class ActivityChooseVerifyMethodBinding extends ViewDataBinding {

    @NonNull
    public final Button faceBtn;

    @NonNull
    public final Button offlineBtn;

    @NonNull
    public final TextView permissionNoticeTv;

    @Bindable
    protected ChooseVerifyMethodViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found and are stored once.
     */
    protected ActivityChooseVerifyMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button faceBtn, Button offlineBtn, TextView permissionNoticeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceBtn = faceBtn;
        this.offlineBtn = offlineBtn;
        this.permissionNoticeTv = permissionNoticeTv;
    }

    public abstract void setViewModel(@Nullable ChooseVerifyMethodViewModel viewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public ChooseVerifyMethodViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChooseVerifyMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseVerifyMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root can still
        // supply layout parameters.
        return ViewDataBinding.<ActivityChooseVerifyMethodBinding>inflateInternal(inflater, R.layout.activity_choose_verify_method, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseVerifyMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseVerifyMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and takes no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityChooseVerifyMethodBinding>inflateInternal(inflater, R.layout.activity_choose_verify_method, null, false, component);
    }

    public static ActivityChooseVerifyMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseVerifyMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of activity_choose_verify_method; the result is cast to
        // this type.
        return (ActivityChooseVerifyMethodBinding)bind(component, view, R.layout.activity_choose_verify_method);
    }
}
