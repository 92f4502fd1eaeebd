/*
 * Declares the payment-result screen's views as public final fields plus a view model slot, and
 * leaves the binding work to a subclass. Instances come from the static methods: inflate builds a
 * new view tree from the layout, and bind wraps one that already exists. Each form without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPayResultViewModel;

/**
 * Base type for the activity_hospital_registration_pay_result layout: the views
 * HospitalRegistrationPayResultActivity uses, and its view model.
 */
public abstract class ActivityHospitalRegistrationPayResultBinding extends ViewDataBinding {

    /**
     * Fields are in alphabetical order, and the constructor takes them in that same order; a
     * subclass must pass each view in the matching position.
     */
    @NonNull
    public final LinearLayout businessFailLl;

    @NonNull
    public final TextView dxjeTv;

    @NonNull
    public final TextView failMsgTv;

    @NonNull
    public final Button feedBackBtn;

    @NonNull
    public final Button goBackBusinessFailBtn;

    @NonNull
    public final Button goBackFailLlBtn;

    @NonNull
    public final ImageView goBackTitleIv;

    @NonNull
    public final Button goMainBtn;

    @NonNull
    public final TextView patientNameTv;

    @NonNull
    public final TextView payAmountTv;

    @NonNull
    public final LinearLayout payFailLl;

    @NonNull
    public final TextView payMethodTv;

    @NonNull
    public final LinearLayout paySuccessLl;

    @NonNull
    public final TextView systemOrderNumTv;

    @NonNull
    public final Button tryAgainBtn;

    @NonNull
    public final TextView tvHospitalizationServicesTips;

    @NonNull
    public final TextView zyhTv;

    @Bindable
    protected HospitalRegistrationPayResultViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * subclass tracks; the 17 views are stored once here and never reassigned.
     */
    protected ActivityHospitalRegistrationPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout businessFailLl, TextView dxjeTv, TextView failMsgTv, Button feedBackBtn
        , Button goBackBusinessFailBtn, Button goBackFailLlBtn, ImageView goBackTitleIv
        , Button goMainBtn, TextView patientNameTv, TextView payAmountTv, LinearLayout payFailLl
        , TextView payMethodTv, LinearLayout paySuccessLl, TextView systemOrderNumTv
        , Button tryAgainBtn, TextView tvHospitalizationServicesTips, TextView zyhTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessFailLl = businessFailLl;
        this.dxjeTv = dxjeTv;
        this.failMsgTv = failMsgTv;
        this.feedBackBtn = feedBackBtn;
        this.goBackBusinessFailBtn = goBackBusinessFailBtn;
        this.goBackFailLlBtn = goBackFailLlBtn;
        this.goBackTitleIv = goBackTitleIv;
        this.goMainBtn = goMainBtn;
        this.patientNameTv = patientNameTv;
        this.payAmountTv = payAmountTv;
        this.payFailLl = payFailLl;
        this.payMethodTv = payMethodTv;
        this.paySuccessLl = paySuccessLl;
        this.systemOrderNumTv = systemOrderNumTv;
        this.tryAgainBtn = tryAgainBtn;
        this.tvHospitalizationServicesTips = tvHospitalizationServicesTips;
        this.zyhTv = zyhTv;
    }

    /**
     * The subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HospitalRegistrationPayResultViewModel viewModel);

    /**
     * Null until setViewModel is first called.
     */
    @Nullable
    public HospitalRegistrationPayResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static ActivityHospitalRegistrationPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate form ends here; inflateInternal inflates this layout and returns its binding
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospitalRegistrationPayResultBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_pay_result, root, attachToRoot, component);
    }

    /**
     * For a view with no parent yet: no root is given and the view is not attached.
     */
    @NonNull
    public static ActivityHospitalRegistrationPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospitalRegistrationPayResultBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_pay_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of building a new one.
     */
    public static ActivityHospitalRegistrationPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding.bind which binding to create for the view; the result is
     * cast to this type.
     */
    @Deprecated
    public static ActivityHospitalRegistrationPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospitalRegistrationPayResultBinding)bind(component, view, R.layout.activity_hospital_registration_pay_result);
    }
}
