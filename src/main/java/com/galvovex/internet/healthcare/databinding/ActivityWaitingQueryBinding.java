/*
 * Exposes nine views of the activity_waiting_query layout as public fields, together with a
 * WaitingQueryViewModel slot, and offers static inflate and bind methods for that layout. The
 * constructor only stores the views it receives, in alphabetical field order. The subclass that
 * unpacks the mapped view array decides which view lands in which field. The overloads without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout resource.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galvovex.internet.healthcare.activity.waitingquery.viewmodel.WaitingQueryViewModel;

public abstract class ActivityWaitingQueryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These fields are final and set once. ActivityWaitingQueryBindingImpl passes slot 10 for
     * btnRefresh and slot 9 for llRefresh.
     */
    @androidx.annotation.NonNull public final android.widget.Button btnRefresh;
    @androidx.annotation.NonNull public final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull public final android.widget.LinearLayout llRefresh;
    @androidx.annotation.NonNull public final android.widget.TextView name;
    @androidx.annotation.NonNull public final android.widget.LinearLayout noNetworkLl;
    @androidx.annotation.NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullRefresh;
    @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView rvList;
    @androidx.annotation.NonNull public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull public final android.widget.TextView tvSelectData;
    /**
     * Read through getViewModel; written by the subclass's setViewModel, which also schedules a
     * rebind.
     */
    @Bindable
    protected WaitingQueryViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. ActivityWaitingQueryBindingImpl
     * passes 0, so no observable fields are watched.
     */
    protected ActivityWaitingQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRefresh, android.widget.LinearLayout linearLayout, android.widget.LinearLayout llRefresh, android.widget.TextView name, android.widget.LinearLayout noNetworkLl, androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullRefresh, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvContent, android.widget.TextView tvSelectData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.linearLayout = linearLayout;
        this.llRefresh = llRefresh;
        this.name = name;
        this.noNetworkLl = noNetworkLl;
        this.pullRefresh = pullRefresh;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvSelectData = tvSelectData;
    }
    /**
     * Left abstract so the subclass can pair storing the view model with setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable WaitingQueryViewModel viewModel);
    @Nullable
    public WaitingQueryViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root serves as the parent; with attachToRoot false, the inflated view is not added to
        // it.
        return androidx.databinding.ViewDataBinding.<ActivityWaitingQueryBinding>inflateInternal(inflater, com.galvovex.internet.healthcare.R.layout.activity_waiting_query, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and reaches the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWaitingQueryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the new view belongs to no
        // hierarchy yet.
        return androidx.databinding.ViewDataBinding.<ActivityWaitingQueryBinding>inflateInternal(inflater, com.galvovex.internet.healthcare.R.layout.activity_waiting_query, null, false, bindingComponent);
    }
    public static ActivityWaitingQueryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWaitingQueryBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up the binding for an existing view of this layout; the cast assumes the binding
        // is of this type.
        return (ActivityWaitingQueryBinding)bind(bindingComponent, view, com.galvovex.internet.healthcare.R.layout.activity_waiting_query);
    }
}
