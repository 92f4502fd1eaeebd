/*
 * Declares the views with ids in the activity_feedback layout: the input box, commit and history
 * texts, the RadioGroup, the count text and the picture RecyclerView, along with the bindable view
 * model. The static inflate and bind methods funnel into ViewDataBinding with
 * R.layout.activity_feedback, which yields the concrete binding for that layout. The overloads
 * without a component fall back to DataBindingUtil's default component, and a subclass supplies
 * setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.viewmodel.FeedbackViewModel;

/**
 * Base type for the activity_feedback layout: the views FeedbackActivity uses, and its view model.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText feedbackEdtTxt;

    @NonNull
    public final TextView feedbackTvCommit;

    @NonNull
    public final TextView historyTv;

    @NonNull
    public final RadioGroup itemList;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final RecyclerView picList;

    @Bindable
    protected FeedbackViewModel mViewModel;

    /**
     * The six views are looked up once by the subclass and kept in final fields; _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText feedbackEdtTxt, TextView feedbackTvCommit, TextView historyTv
        , RadioGroup itemList, TextView numTv, RecyclerView picList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackEdtTxt = feedbackEdtTxt;
        this.feedbackTvCommit = feedbackTvCommit;
        this.historyTv = historyTv;
        this.itemList = itemList;
        this.numTv = numTv;
        this.picList = picList;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument must be the root view of an inflated activity_feedback layout; the binding
        // made for it is cast to this type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
