/*
 * Declares the eight view fields and the view-model slot for the privacy-setting layout, with
 * static factories that inflate or bind it. The inflate and bind overloads all go through
 * ViewDataBinding with R.layout.activity_privacy_setting, and the forms without a component use
 * DataBindingUtil's default component. A subclass passes the found views to the constructor in its
 * fixed parameter order and implements setViewModel to record the model and request a rebind.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacySettingViewModel;

/**
 * Base type for the activity_privacy_setting layout: the views PrivacySettingActivity uses, and
 * its view model.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

    /**
     * Each view field below is final and non-null, set once in the constructor.
     */
    @NonNull
    public final ImageView deleteIcon1;

    @NonNull
    public final ImageView deleteIcon2;

    @NonNull
    public final TextView goYsxyTv;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final EditText passwordEt1;

    @NonNull
    public final EditText passwordEt2;

    @NonNull
    public final ImageView showIcon1;

    @NonNull
    public final ImageView showIcon2;

    /**
     * Exposed through getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    protected PrivacySettingViewModel mViewModel;

    /**
     * The subclass must pass views in exactly this order. Four of the eight share a type with
     * another, so a swapped pair (such as the two EditText fields or the ImageView pairs) compiles
     * but binds the wrong view.
     */
    protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteIcon1, ImageView deleteIcon2, TextView goYsxyTv, Button nextBtn
        , EditText passwordEt1, EditText passwordEt2, ImageView showIcon1, ImageView showIcon2) {
        // The field count is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon1 = deleteIcon1;
        this.deleteIcon2 = deleteIcon2;
        this.goYsxyTv = goYsxyTv;
        this.nextBtn = nextBtn;
        this.passwordEt1 = passwordEt1;
        this.passwordEt2 = passwordEt2;
        this.showIcon1 = showIcon1;
        this.showIcon2 = showIcon2;
    }

    /**
     * The subclass records the model and arranges for a rebind.
     */
    public abstract void setViewModel(@Nullable PrivacySettingViewModel viewModel);

    @Nullable
    public PrivacySettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, returning a detached tree.
        return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
    }

    public static ActivityPrivacySettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_privacy_setting.
        return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
    }
}
