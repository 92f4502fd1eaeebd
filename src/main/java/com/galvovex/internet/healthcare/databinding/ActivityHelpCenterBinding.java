/*
 * Declares the two RecyclerViews of activity_help_center that callers fill, along with the
 * HelpCenterViewModel slot. Static inflate and bind methods create or look up the binding. Each
 * inflate overload ends in inflateInternal with R.layout.activity_help_center. The concrete
 * subclass implements setViewModel and wires the model to the layout's back image.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HelpCenterViewModel;

/**
 * Base type for the activity_help_center layout: the views HelpCenterActivity uses, and its view
 * model.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView allQuestionList;

    @NonNull
    public final RecyclerView normalList;

    @Bindable
    protected HelpCenterViewModel mViewModel;

    /**
     * The subclass supplies allQuestionList and normalList in this order, although their slots in
     * the layout are 3 and 2.
     */
    protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView allQuestionList, RecyclerView normalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allQuestionList = allQuestionList;
        this.normalList = normalList;
    }

    /**
     * The subclass implementation also marks the binding dirty so the back image's click handler
     * is refreshed.
     */
    public abstract void setViewModel(@Nullable HelpCenterViewModel viewModel);

    @Nullable
    public HelpCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the new view.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
    }

    public static ActivityHelpCenterBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id; the cast holds only for a root inflated from
        // activity_help_center.
        return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
    }
}
