/*
 * Declares the typed view fields and the bindable view model for the activity_address_manage
 * layout: an add button, a RecyclerView, a no-data panel with its own add button, and the static
 * factories. The inflate overloads funnel into ViewDataBinding.inflateInternal with that layout
 * id, and bind casts what the library returns for an existing view. The subclass locates the views
 * and implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressManageViewModel;

/**
 * The public final view fields are set once by the constructor and can be used right after
 * inflation.
 */
public abstract class ActivityAddressManageBinding extends ViewDataBinding {

    @NonNull
    public final Button addBtn;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final Button noDataAddBtn;

    /**
     * The current model, written only through setViewModel in the subclass and null until then.
     */
    @Bindable
    protected AddressManageViewModel mViewModel;

    /**
     * The views are passed in already located and cast; _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addBtn, RecyclerView list, LinearLayout noData, Button noDataAddBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.list = list;
        this.noData = noData;
        this.noDataAddBtn = noDataAddBtn;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddressManageViewModel viewModel);

    @Nullable
    public AddressManageViewModel getViewModel() {
        // Returns the stored model without any check; it is null before setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil's default, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root; otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
    }

    public static ActivityAddressManageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_address_manage layout; the library looks it up by
        // that layout id before the cast.
        return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
    }
}
