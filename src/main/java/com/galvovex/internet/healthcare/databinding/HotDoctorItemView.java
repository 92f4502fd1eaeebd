/*
 * Exposes the views of the hot doctor list item (a CardView, an ImageView and three TextViews) as
 * public final fields. It offers static factories over the hot_doctor_list_item layout: the
 * inflate overloads create a new view tree, and bind wraps one that was already inflated. The
 * overloads without a component use DataBindingUtil's default component. The library calls behind
 * them create the concrete subclass that fills the fields.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class HotDoctorItemView extends ViewDataBinding {
    @NonNull
    public final CardView cardviewLl;
    @NonNull
    public final ImageView doctorHeader;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvDeptName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the views in parameter order. The three TextView parameters share a type, so a
     * swapped argument would still compile and bind the wrong text view.
     */
    protected HotDoctorItemView(Object _bindingComponent, View _root, int _localFieldCount, CardView cardviewLl,
        ImageView doctorHeader, TextView name, TextView tvDeptName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewLl = cardviewLl;
        this.doctorHeader = doctorHeader;
        this.name = name;
        this.tvDeptName = tvDeptName;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static HotDoctorItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotDoctorItemView inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses the hot_doctor_list_item layout, whose name differs from this class, so search by
        // that id when tracing the layout this binding reads.
        return ViewDataBinding.<HotDoctorItemView>inflateInternal(inflater, R.layout.hot_doctor_list_item, null, false, component);
    }
    @NonNull
    public static HotDoctorItemView inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotDoctorItemView inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HotDoctorItemView>inflateInternal(inflater, R.layout.hot_doctor_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static HotDoctorItemView bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotDoctorItemView bind(@NonNull View view, @Nullable Object component) {
        return (HotDoctorItemView)bind(component, view, R.layout.hot_doctor_list_item);
    }
}
