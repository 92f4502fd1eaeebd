/*
 * Declares the id-bearing views of the prescription list screen: a RecyclerView, a
 * SwipeRefreshLayout, a no-data LinearLayout and a title, with a bindable
 * PrescriptionListViewModel. Every inflate and bind overload passes the activity_prescription_list
 * layout id to ViewDataBinding and returns the concrete binding it builds.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionListViewModel;

/**
 * Base type for the activity_prescription_list layout: the views PrescriptionListActivity uses,
 * and its view model.
 */
public abstract class ActivityPrescriptionListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final TextView title;

    /**
     * Set through the subclass's setViewModel. It is null until then, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected PrescriptionListViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * four views are stored as given.
     */
    protected ActivityPrescriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, LinearLayout noDataLl, SwipeRefreshLayout pullRefresh, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.title = title;
    }

    /**
     * Implemented by the concrete binding to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PrescriptionListViewModel viewModel);

    @Nullable
    public PrescriptionListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the default DataBindingComponent. attachToRoot controls whether the view is added to
     * root, which may be null.
     */
    @NonNull
    public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed through untouched to ViewDataBinding.
        return ViewDataBinding.<ActivityPrescriptionListBinding>inflateInternal(inflater, R.layout.activity_prescription_list, root, attachToRoot, component);
    }

    /**
     * Parentless form: inflates with no root and without attaching.
     */
    @NonNull
    public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPrescriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrescriptionListBinding>inflateInternal(inflater, R.layout.activity_prescription_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static ActivityPrescriptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrescriptionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (ActivityPrescriptionListBinding)bind(component, view, R.layout.activity_prescription_list);
    }
}
