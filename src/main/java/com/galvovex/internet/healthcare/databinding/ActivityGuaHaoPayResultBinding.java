/*
 * Declares the binding contract for the activity_gua_hao_pay_result layout. It holds seventeen
 * views in public final fields and a nullable GuaHaoPayResultViewModel whose setter a subclass
 * supplies. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. That call returns the concrete subclass, which fills the fields through the
 * protected constructor.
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
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoPayResultViewModel;

public abstract class ActivityGuaHaoPayResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView deptName;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final TextView dtSch;
    @NonNull
    public final LinearLayout failLl;
    @NonNull
    public final ImageView goBackTitleIv;
    @NonNull
    public final TextView msgTv;
    @NonNull
    public final TextView nameSrvtp;
    @NonNull
    public final LinearLayout noticeLl;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final LinearLayout patientInfoLl;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView successContent;
    @NonNull
    public final LinearLayout successLl;
    @NonNull
    public final TextView timeEnt;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Button tryAgain;
    /**
     * Holds the model last given to a subclass's setViewModel. It is null until one is set.
     */
    @Bindable
    protected GuaHaoPayResultViewModel mViewModel;

    /**
     * Stores each view exactly as passed, with no null checks. Callers must keep this parameter
     * order, since many neighbouring parameters share a type and a swap would still compile.
     */
    protected ActivityGuaHaoPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deptName, TextView doctorName, TextView dtSch, LinearLayout failLl, ImageView goBackTitleIv, TextView msgTv, TextView nameSrvtp, LinearLayout noticeLl, TextView noticeTv, Button okBtn, LinearLayout patientInfoLl, TextView price, TextView successContent, LinearLayout successLl, TextView timeEnt, TextView titleTv, Button tryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptName = deptName;
        this.doctorName = doctorName;
        this.dtSch = dtSch;
        this.failLl = failLl;
        this.goBackTitleIv = goBackTitleIv;
        this.msgTv = msgTv;
        this.nameSrvtp = nameSrvtp;
        this.noticeLl = noticeLl;
        this.noticeTv = noticeTv;
        this.okBtn = okBtn;
        this.patientInfoLl = patientInfoLl;
        this.price = price;
        this.successContent = successContent;
        this.successLl = successLl;
        this.timeEnt = timeEnt;
        this.titleTv = titleTv;
        this.tryAgain = tryAgain;
    }

    /**
     * The subclass decides whether setting the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable GuaHaoPayResultViewModel viewModel);

    @Nullable
    public GuaHaoPayResultViewModel getViewModel() {
        // May be null when no model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityGuaHaoPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuaHaoPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ActivityGuaHaoPayResultBinding>inflateInternal(inflater, R.layout.activity_gua_hao_pay_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuaHaoPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuaHaoPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityGuaHaoPayResultBinding>inflateInternal(inflater, R.layout.activity_gua_hao_pay_result, null, false, component);
    }
    public static ActivityGuaHaoPayResultBinding bind(@NonNull View view) {
        // Binds to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuaHaoPayResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view. The cast assumes the view was inflated
        // from this same layout.
        return (ActivityGuaHaoPayResultBinding)bind(component, view, R.layout.activity_gua_hao_pay_result);
    }
}
