/*
 * Declares the typed view handles for one satisfaction-survey registration row, plus the static
 * entry points that create or find its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this row's layout id. Every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass is what gets built: it fills the seven final view
 * fields once, in its constructor. Callers then read those fields directly, and nothing in this
 * class updates them afterwards.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.satisfaction_survey_hospital_registration_item_layout: the views
 * SatisfactionSurveyListAdapter fills in code.
 */
public abstract class SatisfactionSurveyHospitalRegistrationItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView deptAddressTv;

    @NonNull
    public final TextView deptNameTv;

    @NonNull
    public final TextView goEvaluateTv;

    @NonNull
    public final TextView patientNameTv;

    @NonNull
    public final ImageView patientTypeIv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView timeTv;

    /**
     * The subclass passes in views it has already resolved, in a fixed parameter order. Six of the
     * parameters are TextViews, so swapping two of them still compiles but puts the wrong view
     * behind a field.
     */
    protected SatisfactionSurveyHospitalRegistrationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deptAddressTv
        , TextView deptNameTv
        , TextView goEvaluateTv
        , TextView patientNameTv
        , ImageView patientTypeIv
        , TextView statusTv
        , TextView timeTv) {
        // The local field count is the number of observable fields the binding tracks; the
        // subclass passes zero because this row observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.deptAddressTv = deptAddressTv;
        this.deptNameTv = deptNameTv;
        this.goEvaluateTv = goEvaluateTv;
        this.patientNameTv = patientNameTv;
        this.patientTypeIv = patientTypeIv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
    }

    /**
     * A convenience overload that supplies the default binding component, so callers need not pass
     * one.
     */
    @NonNull
    public static SatisfactionSurveyHospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was registered through DataBindingUtil.setDefaultComponent,
        // which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SatisfactionSurveyHospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters and the row stays detached.
        return ViewDataBinding.<SatisfactionSurveyHospitalRegistrationItemLayoutBinding>inflateInternal(inflater, R.layout.satisfaction_survey_hospital_registration_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SatisfactionSurveyHospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SatisfactionSurveyHospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row's own width and height attributes are not resolved
        // against a container until it is added to one.
        return ViewDataBinding.<SatisfactionSurveyHospitalRegistrationItemLayoutBinding>inflateInternal(inflater, R.layout.satisfaction_survey_hospital_registration_item_layout, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static SatisfactionSurveyHospitalRegistrationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SatisfactionSurveyHospitalRegistrationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the library using this layout id; the view must have been
        // inflated from this same layout.
        return (SatisfactionSurveyHospitalRegistrationItemLayoutBinding)bind(component, view, R.layout.satisfaction_survey_hospital_registration_item_layout);
    }
}
