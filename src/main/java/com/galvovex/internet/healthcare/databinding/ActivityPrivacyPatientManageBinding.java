/*
 * Declares the view fields and the view-model slot for the privacy patient-management layout, and
 * static factories that inflate or bind it. Every overload resolves to ViewDataBinding using
 * R.layout.activity_privacy_patient_manage, so a concrete subclass comes back. That subclass finds
 * the four views, passes them to the constructor in parameter order, and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.privacyagreement.viewmodel.PrivacyPatientManageViewModel;

/**
 * Base type for the activity_privacy_patient_manage layout: the views PrivacyPatientManageActivity
 * uses, and its view model.
 */
public abstract class ActivityPrivacyPatientManageBinding extends ViewDataBinding {

    /**
     * Final and non-null: each view field here is set once in the constructor.
     */
    @NonNull
    public final TextView addPatientNow;

    @NonNull
    public final TextView goYsxyTv;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noData;

    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    protected PrivacyPatientManageViewModel mViewModel;

    /**
     * Argument order is fixed; the subclass supplies addPatientNow from slot 4, goYsxyTv from 5,
     * list from 2 and noData from 3.
     */
    protected ActivityPrivacyPatientManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addPatientNow, TextView goYsxyTv, RecyclerView list, LinearLayout noData) {
        // The field count is the number of observable fields the subclass tracks; the subclass in
        // this package passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPatientNow = addPatientNow;
        this.goYsxyTv = goYsxyTv;
        this.list = list;
        this.noData = noData;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PrivacyPatientManageViewModel viewModel);

    @Nullable
    public PrivacyPatientManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPrivacyPatientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPatientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the view is attached to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityPrivacyPatientManageBinding>inflateInternal(inflater, R.layout.activity_privacy_patient_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPrivacyPatientManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrivacyPatientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityPrivacyPatientManageBinding>inflateInternal(inflater, R.layout.activity_privacy_patient_manage, null, false, component);
    }

    public static ActivityPrivacyPatientManageBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyPatientManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view having been inflated from activity_privacy_patient_manage.
        return (ActivityPrivacyPatientManageBinding)bind(component, view, R.layout.activity_privacy_patient_manage);
    }
}
