/*
 * Gives typed access to the list and empty-state views of activity_feedback_history_list and to
 * the FeedbackHistoryListViewModel bound to it. Static inflate and bind methods hand the layout id
 * to the data binding library, which returns the concrete subclass that fills the two final view
 * fields; the view model is set through the subclass and read back with getViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.viewmodel.FeedbackHistoryListViewModel;

/**
 * Base type for the activity_feedback_history_list layout: the views FeedbackHistoryListActivity
 * uses, and its view model.
 */
public abstract class ActivityFeedbackHistoryListBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the slot the subclass resolved.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noDataLl;

    @Bindable
    protected FeedbackHistoryListViewModel mViewModel;

    /**
     * Views are passed in field order and stored unchanged; _localFieldCount goes to the base for
     * observable field tracking.
     */
    protected ActivityFeedbackHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, LinearLayout noDataLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.noDataLl = noDataLl;
    }

    public abstract void setViewModel(@Nullable FeedbackHistoryListViewModel viewModel);

    @Nullable
    public FeedbackHistoryListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityFeedbackHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackHistoryListBinding>inflateInternal(inflater, R.layout.activity_feedback_history_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout's root parameters are not resolved against a container.
     */
    @NonNull
    public static ActivityFeedbackHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackHistoryListBinding>inflateInternal(inflater, R.layout.activity_feedback_history_list, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_feedback_history_list rather than inflating a
     * new one.
     */
    public static ActivityFeedbackHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackHistoryListBinding)bind(component, view, R.layout.activity_feedback_history_list);
    }
}
