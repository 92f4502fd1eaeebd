/*
 * Holds the views of the patient list screen that carry ids, plus a bindable
 * PatientManageViewModel, and creates instances through static factories. Every inflate and bind
 * overload funnels into a ViewDataBinding helper with the activity_patient_manage layout id. That
 * helper returns the concrete binding that fills these fields and implements setViewModel.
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
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientManageViewModel;

/**
 * Base type for the activity_patient_manage layout: the views PatientManageActivity uses, and its
 * view model.
 */
public abstract class ActivityPatientManageBinding extends ViewDataBinding {

    @NonNull
    public final TextView addPatientNow;

    @NonNull
    public final TextView addPatientTv;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final TextView surplusNum;

    /**
     * Written only by a subclass's setViewModel. It is null until a model is set, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected PatientManageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views must be
     * given in this parameter order.
     */
    protected ActivityPatientManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addPatientNow, TextView addPatientTv, RecyclerView list, LinearLayout noData
        , TextView surplusNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPatientNow = addPatientNow;
        this.addPatientTv = addPatientTv;
        this.list = list;
        this.noData = noData;
        this.surplusNum = surplusNum;
    }

    public abstract void setViewModel(@Nullable PatientManageViewModel viewModel);

    @Nullable
    public PatientManageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app's default DataBindingComponent. attachToRoot chooses whether the new view is
     * added to root; root may be null.
     */
    @NonNull
    public static ActivityPatientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through untouched; the other overloads supply the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityPatientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientManageBinding>inflateInternal(inflater, R.layout.activity_patient_manage, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout params in the XML root are not
     * resolved against a parent.
     */
    @NonNull
    public static ActivityPatientManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPatientManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPatientManageBinding>inflateInternal(inflater, R.layout.activity_patient_manage, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityPatientManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPatientManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPatientManageBinding)bind(component, view, R.layout.activity_patient_manage);
    }
}
