/*
 * Declares the account-binding layout's id-bearing views as public final fields alongside a
 * bindable view-model slot, plus static factories to create or attach the binding. Each factory
 * resolves to inflateInternal or bind with R.layout.activity_account_binding, so the data-binding
 * runtime builds the concrete subclass that supplies the views. A caller gets an instance from a
 * factory and then sets the view model, which the subclass stores here.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.account.viewmodel.AccountBindingViewModel;

/**
 * Base type for the activity_account_binding layout: the views AccountBindingActivity uses, and
 * its view model.
 */
public abstract class ActivityAccountBindingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bindingLl;

    @NonNull
    public final TextView bindingTv;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final LinearLayout xaBindingLl;

    @NonNull
    public final TextView xaBindingTv;

    /**
     * Exposed through getViewModel; written by the subclass's setViewModel, which also schedules a
     * rebind.
     */
    @Bindable
    protected AccountBindingViewModel mViewModel;

    /**
     * Views arrive already resolved by the subclass, in exactly this parameter order.
     */
    protected ActivityAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bindingLl, TextView bindingTv, TextView nickTv, LinearLayout xaBindingLl
        , TextView xaBindingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingLl = bindingLl;
        this.bindingTv = bindingTv;
        this.nickTv = nickTv;
        this.xaBindingLl = xaBindingLl;
        this.xaBindingTv = xaBindingTv;
    }

    public abstract void setViewModel(@Nullable AccountBindingViewModel viewModel);

    @Nullable
    public AccountBindingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout joins root or only borrows its layout
        // parameters.
        return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply.
        return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
    }

    public static ActivityAccountBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_account_binding hierarchy for the cast
        // to hold.
        return (ActivityAccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
    }
}
