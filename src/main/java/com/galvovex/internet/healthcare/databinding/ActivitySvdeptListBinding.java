/*
 * Declares fourteen view references for the svdept-list layout and a bindable SVDeptListViewModel,
 * with static factories that inflate or bind R.layout.activity_svdept_list. A subclass passes the
 * views through the constructor in the declared order and implements setViewModel. Overloads
 * without a component delegate with DataBindingUtil's default component. The others call
 * ViewDataBinding.inflateInternal or bind and return the binding the library builds for that
 * layout, cast to this type.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDeptListViewModel;

/**
 * Base type for the activity_svdept_list layout: the views SVDeptListActivity uses, and its view
 * model.
 */
public abstract class ActivitySvdeptListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView deptFirstList;

    @NonNull
    public final LinearLayout deptLl;

    @NonNull
    public final RecyclerView deptSecondList;

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final EditText searchEd;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final LinearLayout stopLl;

    @NonNull
    public final TextView stopTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvNoData;

    @Bindable
    protected SVDeptListViewModel mViewModel;

    /**
     * The fourteen views are assigned by position, so a subclass must pass them in exactly this
     * order, from deptFirstList through tvNoData. _localFieldCount goes to ViewDataBinding and
     * counts the observable fields the subclass tracks.
     */
    protected ActivitySvdeptListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView deptFirstList, LinearLayout deptLl, RecyclerView deptSecondList
        , Button goBackBtn, LinearLayout linearLayout, LinearLayout llNoData, LinearLayout noDataLl
        , TextView noDataTv, EditText searchEd, LinearLayout searchLl, LinearLayout stopLl
        , TextView stopTv, TextView titleTv, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptFirstList = deptFirstList;
        this.deptLl = deptLl;
        this.deptSecondList = deptSecondList;
        this.goBackBtn = goBackBtn;
        this.linearLayout = linearLayout;
        this.llNoData = llNoData;
        this.noDataLl = noDataLl;
        this.noDataTv = noDataTv;
        this.searchEd = searchEd;
        this.searchLl = searchLl;
        this.stopLl = stopLl;
        this.stopTv = stopTv;
        this.titleTv = titleTv;
        this.tvNoData = tvNoData;
    }

    /**
     * Whether storing a model raises dirty flags, notifies observers or requests a rebind depends
     * on the implementation.
     */
    public abstract void setViewModel(@Nullable SVDeptListViewModel viewModel);

    @Nullable
    public SVDeptListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySvdeptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, null unless one has been installed, and
        // delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySvdeptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated view is added to root; when false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivitySvdeptListBinding>inflateInternal(inflater, R.layout.activity_svdept_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySvdeptListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySvdeptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached, and its root layout
        // parameters are not resolved against a container.
        return ViewDataBinding.<ActivitySvdeptListBinding>inflateInternal(inflater, R.layout.activity_svdept_list, null, false, component);
    }

    public static ActivitySvdeptListBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySvdeptListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the library builds for this view; the result is cast
        // to this type.
        return (ActivitySvdeptListBinding)bind(component, view, R.layout.activity_svdept_list);
    }
}
