/*
 * Typed handle for one drug row of pres_item_detail_drug_item_layout: five final view references
 * and static factories. All inflate overloads end in ViewDataBinding.inflateInternal, and both
 * bind overloads end in ViewDataBinding.bind, each with this layout id. The library then
 * constructs the concrete binding and passes the views to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.pres_item_detail_drug_item_layout: the views PrescriptionItemDetailActivity
 * fills in code.
 */
public abstract class PresItemDetailDrugItemLayoutBinding extends ViewDataBinding {

    /**
     * Each view is set once in the constructor. Callers write text and the image on these views
     * directly, because the layout computes nothing.
     */
    @NonNull
    public final TextView daysTv;

    /**
     * Matches R.id.drup_type_iv, which the subclass maps to slot 2; it is the row's only
     * ImageView.
     */
    @NonNull
    public final ImageView drupTypeIv;

    @NonNull
    public final TextView methodTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numTv;

    /**
     * Views arrive in alphabetical field order. The subclass pulls each one from its slot array by
     * index, so both orders must change together.
     */
    protected PresItemDetailDrugItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView daysTv
        , ImageView drupTypeIv
        , TextView methodTv
        , TextView nameTv
        , TextView numTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daysTv = daysTv;
        this.drupTypeIv = drupTypeIv;
        this.methodTv = methodTv;
        this.nameTv = nameTv;
        this.numTv = numTv;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller attaches the
     * row later.
     */
    @NonNull
    public static PresItemDetailDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PresItemDetailDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PresItemDetailDrugItemLayoutBinding>inflateInternal(inflater, R.layout.pres_item_detail_drug_item_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the XML root's layout params are not applied until the row is added
     * to a container.
     */
    @NonNull
    public static PresItemDetailDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PresItemDetailDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PresItemDetailDrugItemLayoutBinding>inflateInternal(inflater, R.layout.pres_item_detail_drug_item_layout, null, false, component);
    }

    /**
     * Binds an existing view tree inflated from this layout rather than inflating a new one.
     */
    public static PresItemDetailDrugItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static PresItemDetailDrugItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PresItemDetailDrugItemLayoutBinding)bind(component, view, R.layout.pres_item_detail_drug_item_layout);
    }
}
