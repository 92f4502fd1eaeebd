/*
 * Presents the activity_outpatient_payment_pay_result layout as twelve typed view fields with a
 * bindable view model: six text views, three buttons, one image and two linear layouts. It also
 * gives static factories that inflate or bind that layout. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those give
 * R.layout.activity_outpatient_payment_pay_result to ViewDataBinding, which builds the concrete
 * subclass.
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
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentPayResultViewModel;

/**
 * Base type for the activity_outpatient_payment_pay_result layout: the views
 * OutPatientPaymentPayResultActivity uses, and its view model.
 */
public abstract class ActivityOutpatientPaymentPayResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView dxjeTv;

    @NonNull
    public final LinearLayout failLl;

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final ImageView goBackTitleIv;

    @NonNull
    public final Button goMainBtn;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final TextView patientNameTv;

    @NonNull
    public final TextView payAmountTv;

    @NonNull
    public final TextView payMethodTv;

    @NonNull
    public final LinearLayout paySuccessLl;

    @NonNull
    public final Button postFeedbackBtn;

    @NonNull
    public final TextView systemOrderNumTv;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected OutPatientPaymentPayResultViewModel mViewModel;

    /**
     * Only assigns the twelve views in the order the subclass passes them; no view is checked
     * here.
     */
    protected ActivityOutpatientPaymentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dxjeTv, LinearLayout failLl, Button goBackBtn, ImageView goBackTitleIv
        , Button goMainBtn, TextView msgTv, TextView patientNameTv, TextView payAmountTv
        , TextView payMethodTv, LinearLayout paySuccessLl, Button postFeedbackBtn
        , TextView systemOrderNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dxjeTv = dxjeTv;
        this.failLl = failLl;
        this.goBackBtn = goBackBtn;
        this.goBackTitleIv = goBackTitleIv;
        this.goMainBtn = goMainBtn;
        this.msgTv = msgTv;
        this.patientNameTv = patientNameTv;
        this.payAmountTv = payAmountTv;
        this.payMethodTv = payMethodTv;
        this.paySuccessLl = paySuccessLl;
        this.postFeedbackBtn = postFeedbackBtn;
        this.systemOrderNumTv = systemOrderNumTv;
    }

    /**
     * Left to the concrete subclass that inflate and bind return.
     */
    public abstract void setViewModel(@Nullable OutPatientPaymentPayResultViewModel viewModel);

    @Nullable
    public OutPatientPaymentPayResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When root is given it sets layout parameters, and attachToRoot controls whether the inflated
     * view is added to it.
     */
    @NonNull
    public static ActivityOutpatientPaymentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Called by the three-argument overload with the default component; it passes the layout id to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityOutpatientPaymentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOutpatientPaymentPayResultBinding>inflateInternal(inflater, R.layout.activity_outpatient_payment_pay_result, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ActivityOutpatientPaymentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOutpatientPaymentPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOutpatientPaymentPayResultBinding>inflateInternal(inflater, R.layout.activity_outpatient_payment_pay_result, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the returned binding is cast to this type.
     */
    public static ActivityOutpatientPaymentPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOutpatientPaymentPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOutpatientPaymentPayResultBinding)bind(component, view, R.layout.activity_outpatient_payment_pay_result);
    }
}
