/*
 * Holds direct references to the eleven views of the activity_hospital_registration_choose_payment
 * layout that the binding exposes. These include three LinearLayout rows that each have a matching
 * ImageView, the pay button and several text fields, along with the bound
 * HospitalRegistrationChoosePaymentViewModel. A concrete subclass passes the views in through the
 * protected constructor and implements setViewModel. The static inflate and bind methods either
 * inflate this layout or attach to a view already inflated from it, and return this abstract type.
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
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationChoosePaymentViewModel;

/**
 * Base type for the activity_hospital_registration_choose_payment layout: the views
 * HospitalRegistrationChoosePaymentActivity uses, and its view model.
 */
public abstract class ActivityHospitalRegistrationChoosePaymentBinding extends ViewDataBinding {

    @NonNull
    public final TextView deptNameTv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final Button payBtn;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final LinearLayout wechatLl;

    @NonNull
    public final ImageView wxIv;

    @NonNull
    public final ImageView ysfIv;

    @NonNull
    public final LinearLayout ysfLl;

    @NonNull
    public final TextView yuanquTv;

    @NonNull
    public final ImageView zfbIv;

    @NonNull
    public final LinearLayout zfbLl;

    @Bindable
    protected HospitalRegistrationChoosePaymentViewModel mViewModel;

    protected ActivityHospitalRegistrationChoosePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deptNameTv, TextView noticeTv, Button payBtn, TextView priceTv
        , LinearLayout wechatLl, ImageView wxIv, ImageView ysfIv, LinearLayout ysfLl
        , TextView yuanquTv, ImageView zfbIv, LinearLayout zfbLl) {
        // _localFieldCount sizes the base class's table of observed fields. The views are stored
        // by position, so the three ImageViews and three LinearLayouts must arrive in exactly this
        // order. Swapping wxIv and zfbIv compiles but crosses the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.deptNameTv = deptNameTv;
        this.noticeTv = noticeTv;
        this.payBtn = payBtn;
        this.priceTv = priceTv;
        this.wechatLl = wechatLl;
        this.wxIv = wxIv;
        this.ysfIv = ysfIv;
        this.ysfLl = ysfLl;
        this.yuanquTv = yuanquTv;
        this.zfbIv = zfbIv;
        this.zfbLl = zfbLl;
    }

    public abstract void setViewModel(@Nullable HospitalRegistrationChoosePaymentViewModel viewModel);

    @Nullable
    public HospitalRegistrationChoosePaymentViewModel getViewModel() {
        // Returns null until a model has been set, and again after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static ActivityHospitalRegistrationChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app installed one,
        // and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospitalRegistrationChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_choose_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHospitalRegistrationChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospitalRegistrationChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root is never attached and its layout parameters are
        // not resolved against a container. The caller has to add getRoot() to a view tree itself.
        return ViewDataBinding.<ActivityHospitalRegistrationChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_choose_payment, null, false, component);
    }

    public static ActivityHospitalRegistrationChoosePaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_hospital_registration_choose_payment instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospitalRegistrationChoosePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospitalRegistrationChoosePaymentBinding)bind(component, view, R.layout.activity_hospital_registration_choose_payment);
    }
}
