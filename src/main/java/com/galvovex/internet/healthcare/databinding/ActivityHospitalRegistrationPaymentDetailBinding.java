/*
 * Holds the payment-detail screen's views as public final fields, together with its view model,
 * for a subclass that does the binding. Callers get an instance through inflate, which creates the
 * view tree from the layout, or through bind, which attaches to an existing tree. The overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads
 * that take it.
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
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPaymentDetailViewModel;

/**
 * Base type for the activity_hospital_registration_payment_detail layout: the views
 * HospitalRegistrationPaymentDetailActivity uses, and its view model.
 */
public abstract class ActivityHospitalRegistrationPaymentDetailBinding extends ViewDataBinding {

    /**
     * Fields run in alphabetical order, and the constructor's view parameters follow the same
     * order, so a subclass must pass each view in its field's position. Swapping two views of the
     * same type would still compile but would fill the wrong field.
     */
    @NonNull
    public final Button cancelRefundBtn;

    @NonNull
    public final Button feedbackBtn;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView payMethod;

    @NonNull
    public final TextView payTime;

    @NonNull
    public final TextView platformOrderNumTv;

    @NonNull
    public final Button refundAgainBtn;

    @NonNull
    public final TextView refundAmount;

    @NonNull
    public final LinearLayout refundAmountLl;

    @NonNull
    public final Button refundBtn;

    @NonNull
    public final LinearLayout refundConentLl;

    @NonNull
    public final LinearLayout refundSuccessTimeLl;

    @NonNull
    public final TextView refundSuccessTimeTv;

    @NonNull
    public final TextView statusContentTv;

    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView systemOrderNumTv;

    @Bindable
    protected HospitalRegistrationPaymentDetailViewModel mViewModel;

    /**
     * Stores the 17 views once; _localFieldCount goes to ViewDataBinding as the count of
     * observable fields the subclass listens to.
     */
    protected ActivityHospitalRegistrationPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelRefundBtn, Button feedbackBtn, TextView payAmount, TextView payMethod
        , TextView payTime, TextView platformOrderNumTv, Button refundAgainBtn
        , TextView refundAmount, LinearLayout refundAmountLl, Button refundBtn
        , LinearLayout refundConentLl, LinearLayout refundSuccessTimeLl
        , TextView refundSuccessTimeTv, TextView statusContentTv, ImageView statusIv
        , TextView statusTv, TextView systemOrderNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRefundBtn = cancelRefundBtn;
        this.feedbackBtn = feedbackBtn;
        this.payAmount = payAmount;
        this.payMethod = payMethod;
        this.payTime = payTime;
        this.platformOrderNumTv = platformOrderNumTv;
        this.refundAgainBtn = refundAgainBtn;
        this.refundAmount = refundAmount;
        this.refundAmountLl = refundAmountLl;
        this.refundBtn = refundBtn;
        this.refundConentLl = refundConentLl;
        this.refundSuccessTimeLl = refundSuccessTimeLl;
        this.refundSuccessTimeTv = refundSuccessTimeTv;
        this.statusContentTv = statusContentTv;
        this.statusIv = statusIv;
        this.statusTv = statusTv;
        this.systemOrderNumTv = systemOrderNumTv;
    }

    /**
     * Left to the subclass, which decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable HospitalRegistrationPaymentDetailViewModel viewModel);

    /**
     * Null until a view model has been set.
     */
    @Nullable
    public HospitalRegistrationPaymentDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; the caller is responsible for
     * adding the view.
     */
    @NonNull
    public static ActivityHospitalRegistrationPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end in inflateInternal with this layout's id, which returns the
     * binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospitalRegistrationPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_payment_detail, root, attachToRoot, component);
    }

    /**
     * For a top-level view such as an activity's content: inflates with no root and without
     * attaching.
     */
    @NonNull
    public static ActivityHospitalRegistrationPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationPaymentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospitalRegistrationPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_payment_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than creating one.
     */
    public static ActivityHospitalRegistrationPaymentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind uses the layout id to choose the binding to create, and the result is
     * cast to this type.
     */
    @Deprecated
    public static ActivityHospitalRegistrationPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospitalRegistrationPaymentDetailBinding)bind(component, view, R.layout.activity_hospital_registration_payment_detail);
    }
}
