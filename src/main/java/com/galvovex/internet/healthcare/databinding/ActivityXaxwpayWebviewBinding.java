/*
 * Base type for the pay web-view layout binding, exposing its back image and WebView as final
 * fields plus a view model slot. The static inflate and bind overloads funnel into inflateInternal
 * or bind with R.layout.activity_xaxwpay_webview. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views in its constructor and
 * implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.xaxwpay.viewmodel.XAXWPayWebviewViewModel;

/**
 * Binding for R.layout.activity_xaxwpay_webview: the views XAXWPayWebviewActivity fills in code
 * and its view model.
 */
public abstract class ActivityXaxwpayWebviewBinding extends ViewDataBinding {

    /**
     * Back image from the layout; this binding attaches no click handler to it.
     */
    @NonNull
    public final ImageView goBack;

    /**
     * WebView from the layout, set once; this binding configures nothing on it.
     */
    @NonNull
    public final WebView webView;

    @Bindable
    protected XAXWPayWebviewViewModel mViewModel;

    /**
     * _localFieldCount sizes the observed-field table; the subclass passes 0.
     */
    protected ActivityXaxwpayWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goBack
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBack = goBack;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable XAXWPayWebviewViewModel viewModel);

    /**
     * Null until setViewModel stores a value.
     */
    @Nullable
    public XAXWPayWebviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component overload; attachToRoot true adds the new view to root.
     */
    @NonNull
    public static ActivityXaxwpayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityXaxwpayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the layout's binding through inflateInternal.
        return ViewDataBinding.<ActivityXaxwpayWebviewBinding>inflateInternal(inflater, R.layout.activity_xaxwpay_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXaxwpayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityXaxwpayWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent and attachToRoot false.
        return ViewDataBinding.<ActivityXaxwpayWebviewBinding>inflateInternal(inflater, R.layout.activity_xaxwpay_webview, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout.
     */
    public static ActivityXaxwpayWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityXaxwpayWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view came from R.layout.activity_xaxwpay_webview.
        return (ActivityXaxwpayWebviewBinding)bind(component, view, R.layout.activity_xaxwpay_webview);
    }
}
