/*
 * Base type for the R.layout.activity_wxentry binding: it has no view fields, just a view model
 * slot and static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal or bind with that
 * layout id. The subclass implements setViewModel, and getViewModel returns the last stored value.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.xaxwyypatient.wxapi.viewmodel.WXEntryViewModel;

/**
 * Binding for R.layout.activity_wxentry: the views WXEntryActivity and WXLoginEntryActivity fills
 * in code and its view model.
 */
public abstract class ActivityWxentryBinding extends ViewDataBinding {

    @Bindable
    protected WXEntryViewModel mViewModel;

    /**
     * No views are exposed, so just the component, root and local field count reach the base
     * constructor.
     */
    protected ActivityWxentryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable WXEntryViewModel viewModel);

    /**
     * Null until a view model is set.
     */
    @Nullable
    public WXEntryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component; attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_wxentry and returns the binding made for it.
        return ViewDataBinding.<ActivityWxentryBinding>inflateInternal(inflater, R.layout.activity_wxentry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached; the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityWxentryBinding>inflateInternal(inflater, R.layout.activity_wxentry, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ActivityWxentryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWxentryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to R.layout.activity_wxentry.
        return (ActivityWxentryBinding)bind(component, view, R.layout.activity_wxentry);
    }
}
