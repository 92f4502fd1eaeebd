/*
 * Declares the ViewPager field and the bindable view model for the activity_app_guide layout, with
 * the usual inflate and bind factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding the library
 * finds for an existing root view.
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
import androidx.viewpager.widget.ViewPager;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.welcome.viewmodel.AppGuideActivityViewModel;

public abstract class ActivityAppGuideBinding extends ViewDataBinding {

    /**
     * The guide pager, assigned once by the constructor.
     */
    @NonNull
    public final ViewPager vpLaunch;

    /**
     * The current model, written by setViewModel in the subclass and null until then.
     */
    @Bindable
    protected AppGuideActivityViewModel mViewModel;

    /**
     * The pager arrives already located and cast by the subclass.
     */
    protected ActivityAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager vpLaunch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpLaunch = vpLaunch;
    }

    public abstract void setViewModel(@Nullable AppGuideActivityViewModel viewModel);

    /**
     * Returns whatever was last stored, possibly null.
     */
    @Nullable
    public AppGuideActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityAppGuideBinding>inflateInternal(inflater, R.layout.activity_app_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<ActivityAppGuideBinding>inflateInternal(inflater, R.layout.activity_app_guide, null, false, component);
    }

    public static ActivityAppGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAppGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_app_guide layout for the lookup and cast to
        // succeed.
        return (ActivityAppGuideBinding)bind(component, view, R.layout.activity_app_guide);
    }
}
