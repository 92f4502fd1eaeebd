/*
 * Provides typed references to the six views of activity_guidance_doctor_info, including the back
 * image and a CircleImageView from the hdodenhof library, and holds the SVDoctorInfoViewModel
 * bound to the layout. Static inflate and bind methods pass this layout id to the data binding
 * library, which returns the concrete binding whose constructor assigns the final view fields. The
 * view model is set through the abstract setViewModel and read through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorInfoViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base type for the activity_guidance_doctor_info layout: the views GuidanceDoctorInfoActivity
 * uses, and its view model.
 */
public abstract class ActivityGuidanceDoctorInfoBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, like every view field here.
     */
    @NonNull
    public final TextView deptNameTv;

    @NonNull
    public final CircleImageView doctorHeader;

    @NonNull
    public final TextView doctorNameTv;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView introduceTv;

    @NonNull
    public final LinearLayout scheduleLl;

    @Bindable
    protected SVDoctorInfoViewModel mViewModel;

    /**
     * Views are stored in the order given; _localFieldCount goes to the base for observable field
     * tracking.
     */
    protected ActivityGuidanceDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deptNameTv, CircleImageView doctorHeader, TextView doctorNameTv
        , ImageView imageBack, TextView introduceTv, LinearLayout scheduleLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptNameTv = deptNameTv;
        this.doctorHeader = doctorHeader;
        this.doctorNameTv = doctorNameTv;
        this.imageBack = imageBack;
        this.introduceTv = introduceTv;
        this.scheduleLl = scheduleLl;
    }

    /**
     * Implemented by the concrete binding; accepts null.
     */
    public abstract void setViewModel(@Nullable SVDoctorInfoViewModel viewModel);

    @Nullable
    public SVDoctorInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityGuidanceDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component variant; the three-argument inflate reaches it with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static ActivityGuidanceDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuidanceDoctorInfoBinding>inflateInternal(inflater, R.layout.activity_guidance_doctor_info, root, attachToRoot, component);
    }

    /**
     * No parent, so the root view is created without container layout parameters.
     */
    @NonNull
    public static ActivityGuidanceDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuidanceDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuidanceDoctorInfoBinding>inflateInternal(inflater, R.layout.activity_guidance_doctor_info, null, false, component);
    }

    /**
     * Wraps an already inflated activity_guidance_doctor_info view instead of creating one.
     */
    public static ActivityGuidanceDoctorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because bind is given this layout's id.
     */
    @Deprecated
    public static ActivityGuidanceDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuidanceDoctorInfoBinding)bind(component, view, R.layout.activity_guidance_doctor_info);
    }
}
