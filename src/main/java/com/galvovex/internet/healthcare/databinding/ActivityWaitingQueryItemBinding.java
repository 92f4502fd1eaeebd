/*
 * Holds ten TextViews from the activity_waiting_query_item layout and a WaitingQueryViewModel
 * slot, and provides static inflate and bind methods for that layout. The constructor takes the
 * views in alphabetical field order and stores them, while setViewModel is left to a subclass. The
 * overloads without a component argument use DataBindingUtil's default component. They pass the
 * layout resource to ViewDataBinding, either to inflate a new view tree or to bind one that
 * already exists.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galvovex.internet.healthcare.activity.waitingquery.viewmodel.WaitingQueryViewModel;

public abstract class ActivityWaitingQueryItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is non-null and final, set once by the constructor.
     */
    @androidx.annotation.NonNull public final android.widget.TextView deputyDiagnosis;
    @androidx.annotation.NonNull public final android.widget.TextView tvCurrentNumber;
    @androidx.annotation.NonNull public final android.widget.TextView tvDeptNumber;
    @androidx.annotation.NonNull public final android.widget.TextView tvDoctorName;
    @androidx.annotation.NonNull public final android.widget.TextView tvHospitalDept;
    @androidx.annotation.NonNull public final android.widget.TextView tvPatientName;
    @androidx.annotation.NonNull public final android.widget.TextView tvVisitingArea;
    @androidx.annotation.NonNull public final android.widget.TextView tvVisitingTime;
    @androidx.annotation.NonNull public final android.widget.TextView tvWaitingPatientNum;
    @androidx.annotation.NonNull public final android.widget.TextView tvWaitingStatus;
    /**
     * Uses the same view model type as the activity_waiting_query binding; the value is stored
     * here and returned by getViewModel.
     */
    @Bindable
    protected WaitingQueryViewModel mViewModel;

    /**
     * The parameters are positional and all TextViews, so swapping two arguments still compiles
     * but leaves fields pointing at the wrong views.
     */
    protected ActivityWaitingQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deputyDiagnosis, android.widget.TextView tvCurrentNumber, android.widget.TextView tvDeptNumber, android.widget.TextView tvDoctorName, android.widget.TextView tvHospitalDept, android.widget.TextView tvPatientName, android.widget.TextView tvVisitingArea, android.widget.TextView tvVisitingTime, android.widget.TextView tvWaitingPatientNum, android.widget.TextView tvWaitingStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deputyDiagnosis = deputyDiagnosis;
        this.tvCurrentNumber = tvCurrentNumber;
        this.tvDeptNumber = tvDeptNumber;
        this.tvDoctorName = tvDoctorName;
        this.tvHospitalDept = tvHospitalDept;
        this.tvPatientName = tvPatientName;
        this.tvVisitingArea = tvVisitingArea;
        this.tvVisitingTime = tvVisitingTime;
        this.tvWaitingPatientNum = tvWaitingPatientNum;
        this.tvWaitingStatus = tvWaitingStatus;
    }
    /**
     * Abstract: the concrete class decides how assigning the view model records a dirty bit and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable WaitingQueryViewModel viewModel);
    @Nullable
    public WaitingQueryViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the item layout under root and returns its binding;
        // attachToRoot decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityWaitingQueryItemBinding>inflateInternal(inflater, com.galvovex.internet.healthcare.R.layout.activity_waiting_query_item, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Reaches the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated view outside any hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityWaitingQueryItemBinding>inflateInternal(inflater, com.galvovex.internet.healthcare.R.layout.activity_waiting_query_item, null, false, bindingComponent);
    }
    public static ActivityWaitingQueryItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component to bind an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWaitingQueryItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base bind finds the binding for the view, and the cast assumes that binding is of
        // this type.
        return (ActivityWaitingQueryItemBinding)bind(bindingComponent, view, com.galvovex.internet.healthcare.R.layout.activity_waiting_query_item);
    }
}
