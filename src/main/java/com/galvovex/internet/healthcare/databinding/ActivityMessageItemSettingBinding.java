/*
 * Binding base type for the activity_message_item_setting layout. It exposes no view fields, so
 * callers reach views only through the root, and holds a bindable slot for the view model. The
 * static inflate and bind methods hand this layout id to ViewDataBinding; the concrete subclass
 * implements setViewModel.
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
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageItemSettingViewModel;

/**
 * Base type for the activity_message_item_setting layout: the root of MessageItemSettingActivity,
 * and its view model.
 */
public abstract class ActivityMessageItemSettingBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null before the first set.
     */
    @Bindable
    protected MessageItemSettingViewModel mViewModel;

    /**
     * Takes no views, because this layout has no views with ids; _localFieldCount is passed
     * through to ViewDataBinding.
     */
    protected ActivityMessageItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass marks the binding dirty and schedules a rebind when this is called.
     */
    public abstract void setViewModel(@Nullable MessageItemSettingViewModel viewModel);

    @Nullable
    public MessageItemSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityMessageItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageItemSettingBinding>inflateInternal(inflater, R.layout.activity_message_item_setting, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and does not attach, leaving placement of the root to the caller.
     */
    @NonNull
    public static ActivityMessageItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageItemSettingBinding>inflateInternal(inflater, R.layout.activity_message_item_setting, null, false, component);
    }

    /**
     * Wraps an already-inflated activity_message_item_setting tree with the default component.
     */
    public static ActivityMessageItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageItemSettingBinding)bind(component, view, R.layout.activity_message_item_setting);
    }
}
