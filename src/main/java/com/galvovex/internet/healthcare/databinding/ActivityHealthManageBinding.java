/*
 * Declares the views of activity_health_manage that callers use directly, plus a slot for a
 * HealthManageTypeViewModel. It also offers static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with the same layout id, and the bind overloads resolve an
 * existing view to its binding. The subclass supplies setViewModel, and the view fields are final
 * and set once in the constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel.HealthManageTypeViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type for the activity_health_manage layout: the views HealthManageActivity uses, and its
 * view model.
 */
public abstract class ActivityHealthManageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView goBack;

    @NonNull
    public final EditText searchEd;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected HealthManageTypeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The subclass
     * passes the views in the order this parameter list declares.
     */
    protected ActivityHealthManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goBack, EditText searchEd, TabLayout tabs, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBack = goBack;
        this.searchEd = searchEd;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Each concrete binding decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HealthManageTypeViewModel viewModel);

    @Nullable
    public HealthManageTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHealthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root supplies only layout parameters,
        // and the new view is not added to it.
        return ViewDataBinding.<ActivityHealthManageBinding>inflateInternal(inflater, R.layout.activity_health_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the new root view gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityHealthManageBinding>inflateInternal(inflater, R.layout.activity_health_manage, null, false, component);
    }

    public static ActivityHealthManageBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id from the view. The cast holds only when the view
        // is the root of an activity_health_manage layout.
        return (ActivityHealthManageBinding)bind(component, view, R.layout.activity_health_manage);
    }
}
