/*
 * Holds typed references to the nine views of R.layout.feedback_history_list_item_layout,
 * including two WarpLinearLayout containers, and offers static factories that inflate the layout
 * or attach to an existing view. The overloads without a component delegate to deprecated twins,
 * passing DataBindingUtil's default component. Those twins hand the layout id to the data binding
 * library, which builds the concrete subclass and sets these final fields through the protected
 * constructor in parameter order.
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
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

/**
 * Binding for R.layout.feedback_history_list_item_layout: the views FeedbackHistoryAdapter fills
 * in code.
 */
public abstract class FeedbackHistoryListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView askTypeTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final WarpLinearLayout picsLl;

    @NonNull
    public final TextView replayStatusTv;

    @NonNull
    public final LinearLayout replyLl;

    @NonNull
    public final WarpLinearLayout replyPicsLl;

    @NonNull
    public final TextView replyTv;

    @NonNull
    public final TextView timeTv;

    /**
     * Parameters follow field-name order, not the order of views in the layout, so the subclass
     * must pass its binding-array slots in this order. For example, contentTv receives slot 3
     * while replayStatusTv receives slot 2.
     */
    protected FeedbackHistoryListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView askTypeTv
        , TextView contentTv
        , LinearLayout itemLl
        , WarpLinearLayout picsLl
        , TextView replayStatusTv
        , LinearLayout replyLl
        , WarpLinearLayout replyPicsLl
        , TextView replyTv
        , TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askTypeTv = askTypeTv;
        this.contentTv = contentTv;
        this.itemLl = itemLl;
        this.picsLl = picsLl;
        this.replayStatusTv = replayStatusTv;
        this.replyLl = replyLl;
        this.replyPicsLl = replyPicsLl;
        this.replyTv = replyTv;
        this.timeTv = timeTv;
    }

    @NonNull
    public static FeedbackHistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a custom DataBindingComponent takes effect here only if
        // it was set through DataBindingUtil before this call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FeedbackHistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackHistoryListItemLayoutBinding>inflateInternal(inflater, R.layout.feedback_history_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackHistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FeedbackHistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns a detached root, which the caller must attach to
        // a container itself.
        return ViewDataBinding.<FeedbackHistoryListItemLayoutBinding>inflateInternal(inflater, R.layout.feedback_history_list_item_layout, null, false, component);
    }

    public static FeedbackHistoryListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FeedbackHistoryListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The library checks that view carries the tag of this layout before returning a binding,
        // so view must be the root inflated from feedback_history_list_item_layout.
        return (FeedbackHistoryListItemLayoutBinding)bind(component, view, R.layout.feedback_history_list_item_layout);
    }
}
