/*
 * Declares the id-bearing views of the prescription payment screen and a bindable
 * PresChoosePaymentViewModel. The views include four LinearLayouts, three ImageViews, the price
 * and notice texts and the pay button. Callers obtain instances through the static inflate and
 * bind overloads. These hand the activity_pres_choose_payment layout id to ViewDataBinding and
 * cast the concrete binding it returns.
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
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresChoosePaymentViewModel;

/**
 * Base type for the activity_pres_choose_payment layout: the views PresChoosePaymentActivity uses,
 * and its view model.
 */
public abstract class ActivityPresChoosePaymentBinding extends ViewDataBinding {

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
    public final ImageView zfbIv;

    @NonNull
    public final LinearLayout zfbLl;

    @NonNull
    public final LinearLayout zifeiLl;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it, and it is null until set.
     */
    @Bindable
    protected PresChoosePaymentViewModel mViewModel;

    /**
     * Ten views in a fixed order. A subclass must pass them in exactly this order, since several
     * share a type and a swap would still compile.
     */
    protected ActivityPresChoosePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noticeTv, Button payBtn, TextView priceTv, LinearLayout wechatLl, ImageView wxIv
        , ImageView ysfIv, LinearLayout ysfLl, ImageView zfbIv, LinearLayout zfbLl
        , LinearLayout zifeiLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTv = noticeTv;
        this.payBtn = payBtn;
        this.priceTv = priceTv;
        this.wechatLl = wechatLl;
        this.wxIv = wxIv;
        this.ysfIv = ysfIv;
        this.ysfLl = ysfLl;
        this.zfbIv = zfbIv;
        this.zfbLl = zfbLl;
        this.zifeiLl = zifeiLl;
    }

    /**
     * The concrete binding supplies this; it is how the model reaches the layout.
     */
    public abstract void setViewModel(@Nullable PresChoosePaymentViewModel viewModel);

    @Nullable
    public PresChoosePaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the default DataBindingComponent. root may be null, and attachToRoot says whether the
     * new view is added to it.
     */
    @NonNull
    public static ActivityPresChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPresChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the payment layout through ViewDataBinding and casts to this type.
        return ViewDataBinding.<ActivityPresChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_pres_choose_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPresChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the XML root's layout params are not resolved against one.
     */
    @NonNull
    @Deprecated
    public static ActivityPresChoosePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPresChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_pres_choose_payment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityPresChoosePaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPresChoosePaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts it.
        return (ActivityPresChoosePaymentBinding)bind(component, view, R.layout.activity_pres_choose_payment);
    }
}
