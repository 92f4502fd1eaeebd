/*
 * Declares the id views of the invoice detail screen and its view model, and the factories that
 * produce this binding. contentIv is a LargeImageView, and the other four fields are TextViews.
 * Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_invoice_detail,
 * and bind overloads in ViewDataBinding.bind with the same id. The default component is used when
 * none is passed. The subclass supplies the views through the protected constructor and implements
 * setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.invoice.viewmodel.InvoiceDetailViewModel;
import com.shizhefei.view.largeimage.LargeImageView;

/**
 * Base type for the activity_invoice_detail layout: the views InvoiceDetailActivity uses, and its
 * view model.
 */
public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final LargeImageView contentIv;

    @NonNull
    public final TextView goDown;

    @NonNull
    public final TextView goUp;

    @NonNull
    public final TextView page;

    @NonNull
    public final TextView savePic;

    /**
     * Published as the observable viewModel property; null until set.
     */
    @Bindable
    protected InvoiceDetailViewModel mViewModel;

    /**
     * Each view goes into its final field. The subclass's cast order must follow this parameter
     * order.
     */
    protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LargeImageView contentIv, TextView goDown, TextView goUp, TextView page, TextView savePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentIv = contentIv;
        this.goDown = goDown;
        this.goUp = goUp;
        this.page = page;
        this.savePic = savePic;
    }

    /**
     * The implementation marks the binding dirty and rebinds, so the back image's listener follows
     * the model.
     */
    public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

    @Nullable
    public InvoiceDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, null unless the app set one.
     */
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and attachToRoot false give a detached tree with no parent layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_invoice_detail instead of inflating a new one.
     */
    public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
    }
}
