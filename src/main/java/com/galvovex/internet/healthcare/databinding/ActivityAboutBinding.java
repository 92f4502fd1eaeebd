/*
 * Holds typed references to the about layout's id-bearing views and the bindable view model, and
 * offers static factories that inflate a new hierarchy or bind an existing one. All factories end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_about, and the data-binding
 * runtime returns the concrete subclass that fills these fields. Callers take an instance from a
 * factory, then hand over the view model through setViewModel.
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
import com.galvovex.internet.healthcare.activity.setting.viewmodel.AboutViewModel;

/**
 * Base type for the activity_about layout: the views AboutActivity uses, and its view model.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout revokeAuthLl;

    @NonNull
    public final TextView versionNumTv;

    @NonNull
    public final LinearLayout yhfwxyLl;

    @NonNull
    public final LinearLayout ysxyLl;

    /**
     * Read by getViewModel; the subclass's setViewModel writes it and marks the binding for a
     * rebind.
     */
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * The subclass passes views already found in the inflated hierarchy; their order must match
     * this parameter list.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout revokeAuthLl, TextView versionNumTv, LinearLayout yhfwxyLl
        , LinearLayout ysxyLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.revokeAuthLl = revokeAuthLl;
        this.versionNumTv = versionNumTv;
        this.yhfwxyLl = yhfwxyLl;
        this.ysxyLl = ysxyLl;
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false yields a detached hierarchy without parent layout parameters.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
