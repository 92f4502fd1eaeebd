/*
 * Holds direct references to four views of the activity_hospatil_center layout and to the
 * HospitalCenterViewModel bound to it. It also supplies static factories that either inflate that
 * layout or attach to a view already inflated from it. A concrete subclass passes the views in
 * through the protected constructor and implements setViewModel, which is where mViewModel gets
 * written. getViewModel only reads the field back, so it returns null until a model has been set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel;

/**
 * Base type for the activity_hospatil_center layout: the views HospitalCenterActivity uses, and
 * its view model.
 */
public abstract class ActivityHospatilCenterBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkHospitalDetailTv;

    @NonNull
    public final TextView hospitalContentTv;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView slogan;

    @Bindable
    protected HospitalCenterViewModel mViewModel;

    protected ActivityHospatilCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkHospitalDetailTv, TextView hospitalContentTv, RecyclerView list
        , TextView slogan) {
        // _localFieldCount sizes the base class's table of observed fields. The views are then
        // stored by position, so swapping two arguments of the same type compiles but fills the
        // wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkHospitalDetailTv = checkHospitalDetailTv;
        this.hospitalContentTv = hospitalContentTv;
        this.list = list;
        this.slogan = slogan;
    }

    public abstract void setViewModel(@Nullable HospitalCenterViewModel viewModel);

    @Nullable
    public HospitalCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHospatilCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app installed one,
        // and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospatilCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHospatilCenterBinding>inflateInternal(inflater, R.layout.activity_hospatil_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHospatilCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospatilCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root is never attached and its layout parameters are
        // not resolved against a container. The caller has to add getRoot() to a view tree itself.
        return ViewDataBinding.<ActivityHospatilCenterBinding>inflateInternal(inflater, R.layout.activity_hospatil_center, null, false, component);
    }

    public static ActivityHospatilCenterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_hospatil_center instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospatilCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHospatilCenterBinding)bind(component, view, R.layout.activity_hospatil_center);
    }
}
