/*
 * Gives typed access to the account-removal layout's check box, button and notice text, plus a
 * bindable slot for the view model. Its static factories inflate a fresh hierarchy or bind an
 * existing view, each ending in inflateInternal or bind with R.layout.activity_account_remove so
 * the runtime supplies the concrete subclass. Get an instance from a factory, then pass the view
 * model to setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.account.viewmodel.AccountRemoveViewModel;

/**
 * Base type for the activity_account_remove layout: the views AccountRemoveActivity uses, and its
 * view model.
 */
public abstract class ActivityAccountRemoveBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agree;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final TextView noticeTv;

    /**
     * getViewModel reads this field; the subclass's setViewModel writes it and marks the binding
     * dirty.
     */
    @Bindable
    protected AccountRemoveViewModel mViewModel;

    /**
     * The subclass supplies the located views in this parameter order.
     */
    protected ActivityAccountRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agree, Button doneBtn, TextView noticeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.doneBtn = doneBtn;
        this.noticeTv = noticeTv;
    }

    public abstract void setViewModel(@Nullable AccountRemoveViewModel viewModel);

    @Nullable
    public AccountRemoveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the layout only when attachToRoot is true; otherwise it just provides
        // layout parameters.
        return ViewDataBinding.<ActivityAccountRemoveBinding>inflateInternal(inflater, R.layout.activity_account_remove, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a parentless hierarchy, with no parent layout parameters.
        return ViewDataBinding.<ActivityAccountRemoveBinding>inflateInternal(inflater, R.layout.activity_account_remove, null, false, component);
    }

    public static ActivityAccountRemoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountRemoveBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root view of an inflated activity_account_remove hierarchy for the cast to
        // succeed.
        return (ActivityAccountRemoveBinding)bind(component, view, R.layout.activity_account_remove);
    }
}
