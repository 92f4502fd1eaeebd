/*
 * Declares the view references and the bindable view model for the service-feedback layout, plus
 * static factories that inflate or bind that layout. A subclass supplies the eight views through
 * the constructor and implements setViewModel. The factories resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_service_feedback, so the object
 * returned is whatever binding the library builds for that layout.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackCommitViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

/**
 * Base type for the activity_service_feedback layout: the views ServiceFeedbackCommitActivity
 * uses, and its view model.
 */
public abstract class ActivityServiceFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final WarpLinearLayout autoLl;

    @NonNull
    public final Button commitBtn;

    @NonNull
    public final TextView doctorNameTv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final EditText feedbackDetail;

    @NonNull
    public final TextView patientNameTv;

    @NonNull
    public final RecyclerView picList;

    @NonNull
    public final TextView priceTv;

    @Bindable
    protected ServiceFeedbackCommitViewModel mViewModel;

    /**
     * Parameters must be passed in this order; the subclass, for example, gives slot 6 as autoLl
     * and slot 9 as commitBtn. _localFieldCount goes to ViewDataBinding and counts the observable
     * fields the subclass tracks.
     */
    protected ActivityServiceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WarpLinearLayout autoLl, Button commitBtn, TextView doctorNameTv, TextView endTimeTv
        , EditText feedbackDetail, TextView patientNameTv, RecyclerView picList, TextView priceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoLl = autoLl;
        this.commitBtn = commitBtn;
        this.doctorNameTv = doctorNameTv;
        this.endTimeTv = endTimeTv;
        this.feedbackDetail = feedbackDetail;
        this.patientNameTv = patientNameTv;
        this.picList = picList;
        this.priceTv = priceTv;
    }

    /**
     * Each implementation decides how storing a model marks bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ServiceFeedbackCommitViewModel viewModel);

    @Nullable
    public ServiceFeedbackCommitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root is only used
        // for layout parameters.
        return ViewDataBinding.<ActivityServiceFeedbackBinding>inflateInternal(inflater, R.layout.activity_service_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root view's layout parameters are not resolved against
        // any container.
        return ViewDataBinding.<ActivityServiceFeedbackBinding>inflateInternal(inflater, R.layout.activity_service_feedback, null, false, component);
    }

    public static ActivityServiceFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for an already inflated view; the
        // result is cast to this type.
        return (ActivityServiceFeedbackBinding)bind(component, view, R.layout.activity_service_feedback);
    }
}
