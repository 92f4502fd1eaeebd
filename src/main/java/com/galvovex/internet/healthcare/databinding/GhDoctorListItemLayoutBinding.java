/*
 * Gives typed access to the views of the gh_doctor_list_item_layout resource, and creates
 * instances by inflating that layout or by wrapping a hierarchy that is already inflated. Each
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated overload. That overload hands R.layout.gh_doctor_list_item_layout to
 * ViewDataBinding.inflateInternal or bind, and data binding then builds the concrete subclass,
 * which passes the views it located to the protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GhDoctorListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView deptNameTv;
    @NonNull
    public final TextView doctorNameTv;
    @NonNull
    public final CircleImageView headerIv;
    @NonNull
    public final TextView introduceTv;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameters follow the field order: a subclass supplies the views it found in the inflated
     * hierarchy, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected GhDoctorListItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView deptNameTv, TextView doctorNameTv,
            CircleImageView headerIv, TextView introduceTv, LinearLayout ll,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptNameTv = deptNameTv;
        this.doctorNameTv = doctorNameTv;
        this.headerIv = headerIv;
        this.introduceTv = introduceTv;
        this.ll = ll;
        this.titleTv = titleTv;
    }

    /**
     * When root is given but attachToRoot is false, root only supplies layout parameters and the
     * returned root view is not added to it, which is the usual case for a list row.
     */
    public static GhDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static GhDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GhDoctorListItemLayoutBinding>inflateInternal(inflater, R.layout.gh_doctor_list_item_layout, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so layout parameters on the item's root element take effect only once
     * the view is added to a container.
     */
    @NonNull
    public static GhDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static GhDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GhDoctorListItemLayoutBinding>inflateInternal(inflater, R.layout.gh_doctor_list_item_layout, null, false, component);
    }

    /**
     * The view should be the root of a hierarchy inflated from gh_doctor_list_item_layout, because
     * the layout id passed along decides which binding class is built for it.
     */
    public static GhDoctorListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the variant without the component parameter instead.
     *
     * @Deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static GhDoctorListItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (GhDoctorListItemLayoutBinding)bind(component, view, R.layout.gh_doctor_list_item_layout);
    }
}
