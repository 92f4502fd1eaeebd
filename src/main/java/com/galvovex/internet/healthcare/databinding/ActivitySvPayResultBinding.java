/*
 * Declares the ten view references and the bindable view model for the sv-pay-result layout, with
 * static factories to inflate or bind it. A subclass passes the views in constructor order and
 * implements setViewModel. The inflate overloads without a component use DataBindingUtil's default
 * component. They, like bind, reach ViewDataBinding with R.layout.activity_sv_pay_result, and bind
 * casts what the library returns to this type.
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
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVPayResultViewModel;

/**
 * Base type for the activity_sv_pay_result layout: the views SVPayResultActivity uses, and its
 * view model.
 */
public abstract class ActivitySvPayResultBinding extends ViewDataBinding {

    @NonNull
    public final Button beginBtn;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout failLl;

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final ImageView goBackTitleIv;

    @NonNull
    public final Button goListBtn;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final LinearLayout successLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Button tryAgainBtn;

    @Bindable
    protected SVPayResultViewModel mViewModel;

    /**
     * The order here fixes which slot lands in which field; the subclass passes slot 6 as beginBtn
     * and slot 1 as goBackTitleIv.
     */
    protected ActivitySvPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button beginBtn, TextView contentTv, LinearLayout failLl, Button goBackBtn
        , ImageView goBackTitleIv, Button goListBtn, TextView msgTv, LinearLayout successLl
        , TextView titleTv, Button tryAgainBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginBtn = beginBtn;
        this.contentTv = contentTv;
        this.failLl = failLl;
        this.goBackBtn = goBackBtn;
        this.goBackTitleIv = goBackTitleIv;
        this.goListBtn = goListBtn;
        this.msgTv = msgTv;
        this.successLl = successLl;
        this.titleTv = titleTv;
        this.tryAgainBtn = tryAgainBtn;
    }

    /**
     * How storing a model affects dirty flags and rebinding is left to the implementation.
     */
    public abstract void setViewModel(@Nullable SVPayResultViewModel viewModel);

    @Nullable
    public SVPayResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySvPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySvPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the inflated view is returned unattached, and root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySvPayResultBinding>inflateInternal(inflater, R.layout.activity_sv_pay_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySvPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySvPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view's layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<ActivitySvPayResultBinding>inflateInternal(inflater, R.layout.activity_sv_pay_result, null, false, component);
    }

    public static ActivitySvPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySvPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or finds the binding for an already inflated view of this layout and casts the
        // result.
        return (ActivitySvPayResultBinding)bind(component, view, R.layout.activity_sv_pay_result);
    }
}
