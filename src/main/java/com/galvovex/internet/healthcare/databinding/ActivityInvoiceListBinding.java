/*
 * Declares the id views of the invoice list screen and its view model, along with the factories
 * that build this binding or attach it to existing views. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_invoice_list, and bind overloads reach
 * ViewDataBinding.bind with that id. When no component is given, DataBindingUtil's default
 * component is used. The subclass passes the seven views to the protected constructor in parameter
 * order and implements setViewModel, whose value getViewModel returns.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galvovex.internet.healthcare.activity.invoice.viewmodel.InvoiceListViewModel;

/**
 * Base type for the activity_invoice_list layout: the views InvoiceListActivity uses, and its view
 * model.
 */
public abstract class ActivityInvoiceListBinding extends ViewDataBinding {

    /**
     * All seven view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final TextView chooseDateTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView guahaoList;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView title;

    /**
     * Observable as the viewModel property; null until the subclass setter runs.
     */
    @Bindable
    protected InvoiceListViewModel mViewModel;

    /**
     * Each argument is stored unchanged. The subclass casts its slots in exactly this parameter
     * order, so the two must change together.
     */
    protected ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chooseDateTv, ImageView closeIv, RecyclerView guahaoList, LinearLayout noDataLl
        , SwipeRefreshLayout pullRefresh, TextView timeTv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseDateTv = chooseDateTv;
        this.closeIv = closeIv;
        this.guahaoList = guahaoList;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.timeTv = timeTv;
        this.title = title;
    }

    /**
     * The implementation dirties the binding and requests a rebind, so the back image's listener
     * tracks the model.
     */
    public abstract void setViewModel(@Nullable InvoiceListViewModel viewModel);

    @Nullable
    public InvoiceListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, which is null unless the app installed one.
     */
    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and attachToRoot true also adds the new tree to root.
     */
    @NonNull
    @Deprecated
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the result is unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, null, false, component);
    }

    /**
     * Wraps an existing activity_invoice_list view tree; no views are inflated.
     */
    public static ActivityInvoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fetches the binding for this layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceListBinding)bind(component, view, R.layout.activity_invoice_list);
    }
}
