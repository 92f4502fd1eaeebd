/*
 * Holds direct references to the nineteen views of the prescription list item and gives static
 * ways to get them. The inflate overloads inflate R.layout.prescription_list_item_layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated Object-typed twin, so all six entry points end at the same layout id. The concrete
 * subclass hands the views to the protected constructor, and callers then read the public final
 * fields, which are fixed once the constructor returns.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.prescription_list_item_layout: the views PrescriptionListAdapter fills in
 * code.
 */
public abstract class PrescriptionListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomMessageTv;

    @NonNull
    public final TextView doctorNameTitleTv;

    @NonNull
    public final TextView effectiveDateTv;

    @NonNull
    public final LinearLayout expiryDateLl;

    @NonNull
    public final TextView expiryDateTv;

    @NonNull
    public final TextView feedbackTv;

    @NonNull
    public final LinearLayout goDetailLl;

    @NonNull
    public final LinearLayout goPayNoticeLl;

    @NonNull
    public final TextView goPayTv;

    @NonNull
    public final TextView orderDetailTv;

    @NonNull
    public final TextView payTypeTv;

    @NonNull
    public final TextView presCateTv;

    @NonNull
    public final LinearLayout refundDateLl;

    @NonNull
    public final TextView refundDateTv;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView takeDrugAddrTv;

    @NonNull
    public final LinearLayout useDateLl;

    @NonNull
    public final TextView useDateTv;

    @NonNull
    public final TextView wuliuTv;

    /**
     * Parameters come in alphabetical order of field name, not in layout order. A subclass must
     * pass each view in the matching position. Swapping two TextView arguments would still compile
     * and silently wire the wrong views. _localFieldCount is forwarded to ViewDataBinding as the
     * number of observed fields.
     */
    protected PrescriptionListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomMessageTv
        , TextView doctorNameTitleTv
        , TextView effectiveDateTv
        , LinearLayout expiryDateLl
        , TextView expiryDateTv
        , TextView feedbackTv
        , LinearLayout goDetailLl
        , LinearLayout goPayNoticeLl
        , TextView goPayTv
        , TextView orderDetailTv
        , TextView payTypeTv
        , TextView presCateTv
        , LinearLayout refundDateLl
        , TextView refundDateTv
        , TextView statusTv
        , TextView takeDrugAddrTv
        , LinearLayout useDateLl
        , TextView useDateTv
        , TextView wuliuTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMessageTv = bottomMessageTv;
        this.doctorNameTitleTv = doctorNameTitleTv;
        this.effectiveDateTv = effectiveDateTv;
        this.expiryDateLl = expiryDateLl;
        this.expiryDateTv = expiryDateTv;
        this.feedbackTv = feedbackTv;
        this.goDetailLl = goDetailLl;
        this.goPayNoticeLl = goPayNoticeLl;
        this.goPayTv = goPayTv;
        this.orderDetailTv = orderDetailTv;
        this.payTypeTv = payTypeTv;
        this.presCateTv = presCateTv;
        this.refundDateLl = refundDateLl;
        this.refundDateTv = refundDateTv;
        this.statusTv = statusTv;
        this.takeDrugAddrTv = takeDrugAddrTv;
        this.useDateLl = useDateLl;
        this.useDateTv = useDateTv;
        this.wuliuTv = wuliuTv;
    }

    /**
     * When a parent is passed with attachToRoot false, the parent only supplies layout params for
     * the item's top view. That top view is what getRoot() on the returned binding gives back.
     */
    @NonNull
    public static PrescriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PrescriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrescriptionListItemLayoutBinding>inflateInternal(inflater, R.layout.prescription_list_item_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the item's top view gets no layout params
     * from a parent. Use the three-argument form when the layout's own width and height must
     * apply.
     */
    @NonNull
    public static PrescriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PrescriptionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrescriptionListItemLayoutBinding>inflateInternal(inflater, R.layout.prescription_list_item_layout, null, false, component);
    }

    /**
     * view is expected to be the root of a view tree inflated from
     * R.layout.prescription_list_item_layout. The deprecated overload casts whatever binding is
     * found for that layout to this type.
     */
    public static PrescriptionListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PrescriptionListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrescriptionListItemLayoutBinding)bind(component, view, R.layout.prescription_list_item_layout);
    }
}
