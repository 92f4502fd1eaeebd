/*
 * Exposes the views of the hospital registration list item layout as public final fields. It
 * offers static ways to get a binding, either by inflating the layout or by wrapping a view that
 * was already inflated. Every path ends in the data binding library's inflateInternal or bind,
 * which pick the concrete subclass for the layout id; the fields are filled only through the
 * protected constructor. The overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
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

public abstract class HospitalRegistrationItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView deptAddressTv;
    @NonNull
    public final TextView deptNameTv;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final TextView patientNameTv;
    @NonNull
    public final ImageView patientTypeIv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView timeIntroduceTv;
    @NonNull
    public final TextView timeTv;
    /**
     * Receives the views already cast by the subclass, in this parameter order, and stores them.
     * The local field count goes to the base class, which uses it for observable field tracking.
     */
    protected HospitalRegistrationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deptAddressTv, TextView deptNameTv,
        LinearLayout itemLl, TextView patientNameTv, ImageView patientTypeIv, TextView statusTv,
        TextView timeIntroduceTv, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptAddressTv = deptAddressTv;
        this.deptNameTv = deptNameTv;
        this.itemLl = itemLl;
        this.patientNameTv = patientNameTv;
        this.patientTypeIv = patientTypeIv;
        this.statusTv = statusTv;
        this.timeIntroduceTv = timeIntroduceTv;
        this.timeTv = timeTv;
    }
    @NonNull
    public static HospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and no
        // parent layout params are applied to it.
        return ViewDataBinding.<HospitalRegistrationItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_registration_item_layout, null, false, component);
    }
    @NonNull
    public static HospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HospitalRegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HospitalRegistrationItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_registration_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HospitalRegistrationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HospitalRegistrationItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and narrows it to this type.
        return (HospitalRegistrationItemLayoutBinding)bind(component, view, R.layout.hospital_registration_item_layout);
    }
}
