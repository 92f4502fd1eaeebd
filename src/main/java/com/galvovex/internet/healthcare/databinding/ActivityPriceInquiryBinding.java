/*
 * Declares the search field and the view-model slot for the price-inquiry layout, with static
 * factories that inflate or bind that layout. The inflate and bind overloads all reach
 * ViewDataBinding with R.layout.activity_price_inquiry, and the forms without a component pass
 * DataBindingUtil's default component. A subclass fills the single view field through the
 * constructor and implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceInquiryViewModel;

/**
 * Base type for the activity_price_inquiry layout: the views PriceInquiryActivity uses, and its
 * view model.
 */
public abstract class ActivityPriceInquiryBinding extends ViewDataBinding {

    /**
     * Final and non-null: filled once from slot 2 by the subclass and never reassigned.
     */
    @NonNull
    public final EditText searchEd;

    /**
     * Exposed by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected PriceInquiryViewModel mViewModel;

    protected ActivityPriceInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEd) {
        // The field count is the number of observable fields tracked; the subclass in this package
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEd = searchEd;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PriceInquiryViewModel viewModel);

    @Nullable
    public PriceInquiryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPriceInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityPriceInquiryBinding>inflateInternal(inflater, R.layout.activity_price_inquiry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPriceInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<ActivityPriceInquiryBinding>inflateInternal(inflater, R.layout.activity_price_inquiry, null, false, component);
    }

    public static ActivityPriceInquiryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPriceInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_price_inquiry.
        return (ActivityPriceInquiryBinding)bind(component, view, R.layout.activity_price_inquiry);
    }
}
