/*
 * Exposes the views of the registration payment list item as public final fields and supplies
 * static factories that either inflate its layout or wrap an already inflated view. The factories
 * without a component forward to the deprecated overloads, using DataBindingUtil's default
 * component. Those overloads hand the layout id to the library's inflateInternal or bind. The
 * library then creates the concrete subclass, which calls the protected constructor with the
 * located views.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class HospitalRegistrationPaymentItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final TextView payMethodTv;
    @NonNull
    public final TextView payMoneyTv;
    @NonNull
    public final TextView payStatusTv;
    @NonNull
    public final TextView payTimeTv;
    @NonNull
    public final TextView payTypeTv;
    /**
     * Stores the seven views in the order received. Callers must pass them in exactly this
     * parameter order, since several share the TextView type and a swap would still compile.
     */
    protected HospitalRegistrationPaymentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconIv,
        LinearLayout itemLl, TextView payMethodTv, TextView payMoneyTv, TextView payStatusTv,
        TextView payTimeTv, TextView payTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.itemLl = itemLl;
        this.payMethodTv = payMethodTv;
        this.payMoneyTv = payMoneyTv;
        this.payStatusTv = payStatusTv;
        this.payTimeTv = payTimeTv;
        this.payTypeTv = payTypeTv;
    }
    @NonNull
    public static HospitalRegistrationPaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HospitalRegistrationPaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root comes back detached and
        // without parent-derived layout params.
        return ViewDataBinding.<HospitalRegistrationPaymentItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_registration_payment_item_layout, null, false, component);
    }
    @NonNull
    public static HospitalRegistrationPaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HospitalRegistrationPaymentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, attachToRoot decides whether the root is added to it. Either way, the
        // parent is used to build the root's layout params.
        return ViewDataBinding.<HospitalRegistrationPaymentItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_registration_payment_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HospitalRegistrationPaymentItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HospitalRegistrationPaymentItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HospitalRegistrationPaymentItemLayoutBinding)bind(component, view, R.layout.hospital_registration_payment_item_layout);
    }
}
