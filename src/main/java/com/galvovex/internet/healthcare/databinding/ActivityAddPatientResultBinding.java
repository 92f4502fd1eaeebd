/*
 * Declares the add-patient result screen's views as fields, together with the view model bound to
 * them. It also offers static factories that inflate R.layout.activity_add_patient_result or
 * attach to an existing view. A concrete subclass supplies the views and implements setViewModel.
 * The factories delegate to ViewDataBinding, which picks that subclass for this layout id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientResultViewModel;

/**
 * Base type for the activity_add_patient_result layout: the views AddPatientResultActivity uses,
 * and its view model.
 */
public abstract class ActivityAddPatientResultBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes afterwards.
     */
    @NonNull
    public final Button nextBtn;

    @NonNull
    public final ImageView resultIv;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final Button returnBtn;

    @NonNull
    public final TextView successContent;

    @Bindable
    protected AddPatientResultViewModel mViewModel;

    protected ActivityAddPatientResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextBtn, ImageView resultIv, TextView resultTv, Button returnBtn
        , TextView successContent) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextBtn = nextBtn;
        this.resultIv = resultIv;
        this.resultTv = resultTv;
        this.returnBtn = returnBtn;
        this.successContent = successContent;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable AddPatientResultViewModel viewModel);

    @Nullable
    public AddPatientResultViewModel getViewModel() {
        // Returns null if no view model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static ActivityAddPatientResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPatientResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityAddPatientResultBinding>inflateInternal(inflater, R.layout.activity_add_patient_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddPatientResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPatientResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches to a parent, so the caller places the returned root itself.
        return ViewDataBinding.<ActivityAddPatientResultBinding>inflateInternal(inflater, R.layout.activity_add_patient_result, null, false, component);
    }

    public static ActivityAddPatientResultBinding bind(@NonNull View view) {
        // Uses the default DataBindingUtil component when binding a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPatientResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind for this layout id to this type.
        return (ActivityAddPatientResultBinding)bind(component, view, R.layout.activity_add_patient_result);
    }
}
