/*
 * Gives typed access to the four id-bearing views of the activity_message_center_detail_list
 * layout, the list, the empty-state layout, the refresh layout and the title text, plus a bindable
 * slot for the view model. Callers get an instance from the static inflate or bind methods, which
 * route through ViewDataBinding with this layout id. The concrete subclass locates the views,
 * passes them in through the protected constructor and implements setViewModel.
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
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterDetailListViewModel;

/**
 * Base type for the activity_message_center_detail_list layout: the views
 * MessageCenterDetailListActivity uses, and its view model.
 */
public abstract class ActivityMessageCenterDetailListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final TextView titleTv;

    /**
     * Assigned by the subclass's setViewModel and read by getViewModel; null until set.
     */
    @Bindable
    protected MessageCenterDetailListViewModel mViewModel;

    /**
     * Receives views already found by the subclass; _localFieldCount is passed to ViewDataBinding
     * as the number of observable fields to track.
     */
    protected ActivityMessageCenterDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, LinearLayout noDataLl, SwipeRefreshLayout pullRefresh, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.titleTv = titleTv;
    }

    /**
     * In the subclass this also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MessageCenterDetailListViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, possibly null.
     */
    @Nullable
    public MessageCenterDetailListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Equivalent to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityMessageCenterDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCenterDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageCenterDetailListBinding>inflateInternal(inflater, R.layout.activity_message_center_detail_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; the caller must put the returned root on
     * screen.
     */
    @NonNull
    public static ActivityMessageCenterDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageCenterDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageCenterDetailListBinding>inflateInternal(inflater, R.layout.activity_message_center_detail_list, null, false, component);
    }

    /**
     * Wraps an already-inflated activity_message_center_detail_list tree, using the default
     * component.
     */
    public static ActivityMessageCenterDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageCenterDetailListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageCenterDetailListBinding)bind(component, view, R.layout.activity_message_center_detail_list);
    }
}
