/*
 * Holds typed references to the ten views of the activity_feedback_detail layout plus the bound
 * FeedbackDetailViewModel, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in the data binding library's
 * inflateInternal or bind with this layout id, and those return a concrete subclass whose
 * constructor fills the final view fields. The subclass's setViewModel stores the view model in
 * mViewModel, and getViewModel only reads it back.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.viewmodel.FeedbackDetailViewModel;

/**
 * Base type for the activity_feedback_detail layout: the views FeedbackDetailActivity uses, and
 * its view model.
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {

    /**
     * Like the other view fields, this is set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView appVersionTv;

    @NonNull
    public final TextView askTypeTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView phoneTypeTv;

    @NonNull
    public final LinearLayout picsLl;

    @NonNull
    public final TextView replayStatusTv;

    @NonNull
    public final LinearLayout replyLl;

    @NonNull
    public final LinearLayout replyPicsLl;

    @NonNull
    public final TextView replyTv;

    @NonNull
    public final TextView timeTv;

    @Bindable
    protected FeedbackDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * in the same order as the fields above and are stored as given.
     */
    protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appVersionTv, TextView askTypeTv, TextView contentTv, TextView phoneTypeTv
        , LinearLayout picsLl, TextView replayStatusTv, LinearLayout replyLl
        , LinearLayout replyPicsLl, TextView replyTv, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionTv = appVersionTv;
        this.askTypeTv = askTypeTv;
        this.contentTv = contentTv;
        this.phoneTypeTv = phoneTypeTv;
        this.picsLl = picsLl;
        this.replayStatusTv = replayStatusTv;
        this.replyLl = replyLl;
        this.replyPicsLl = replyPicsLl;
        this.replyTv = replyTv;
        this.timeTv = timeTv;
    }

    /**
     * Implemented by the concrete binding class; null is accepted.
     */
    public abstract void setViewModel(@Nullable FeedbackDetailViewModel viewModel);

    @Nullable
    public FeedbackDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated tree is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_feedback_detail instead of inflating a new
     * one.
     */
    public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because bind is given this layout's id and returns the binding made for it.
     */
    @Deprecated
    public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
    }
}
