/*
 * Exposes the next button of the privacy setting result screen and a bindable
 * PrivacySettingResultViewModel. It also gives static inflate and bind entry points for
 * R.layout.privacy_setting_result_activity. setViewModel is abstract: the subclass stores the
 * value in mViewModel, marks the binding dirty and schedules a rebind. getViewModel therefore
 * returns the last value set, or null before any call. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated Object-typed twins, which name the
 * layout id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacySettingResultViewModel;

/**
 * Binding for R.layout.privacy_setting_result_activity: the views PrivacySettingResultActivity
 * fills in code and its view model.
 */
public abstract class PrivacySettingResultActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button nextBtn;

    @Bindable
    protected PrivacySettingResultViewModel mViewModel;

    protected PrivacySettingResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
    }

    /**
     * null is accepted. The next rebind in the subclass then removes the back image's click
     * listener.
     */
    public abstract void setViewModel(@Nullable PrivacySettingResultViewModel viewModel);

    @Nullable
    public PrivacySettingResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the top view.
     */
    @NonNull
    public static PrivacySettingResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PrivacySettingResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrivacySettingResultActivityBinding>inflateInternal(inflater, R.layout.privacy_setting_result_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, as setContentView-style callers expect.
     */
    @NonNull
    public static PrivacySettingResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PrivacySettingResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrivacySettingResultActivityBinding>inflateInternal(inflater, R.layout.privacy_setting_result_activity, null, false, component);
    }

    /**
     * view is expected to be the root of a tree inflated from
     * R.layout.privacy_setting_result_activity.
     */
    public static PrivacySettingResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PrivacySettingResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrivacySettingResultActivityBinding)bind(component, view, R.layout.privacy_setting_result_activity);
    }
}
