/*
 * Declares the views of activity_help_center_info_detail that callers set directly: two title
 * TextViews and a WebView. It also holds a HelpCenterInfoDetailViewModel slot. Static inflate and
 * bind methods create or look up the binding, and every inflate path ends in inflateInternal with
 * the same layout id. The concrete subclass implements setViewModel and links the model to the
 * back image.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HelpCenterInfoDetailViewModel;

/**
 * Base type for the activity_help_center_info_detail layout: the views
 * HelpCenterInfoDetailActivity uses, and its view model.
 */
public abstract class ActivityHelpCenterInfoDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView title1Tv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final WebView webView;

    @Bindable
    protected HelpCenterInfoDetailViewModel mViewModel;

    /**
     * The subclass passes the views in the order title1Tv, titleTv, webView, which is slots 3, 2
     * and 4 of the layout.
     */
    protected ActivityHelpCenterInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title1Tv, TextView titleTv, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title1Tv = title1Tv;
        this.titleTv = titleTv;
        this.webView = webView;
    }

    /**
     * Implemented so that setting a model schedules a rebind of the back image's click listener.
     */
    public abstract void setViewModel(@Nullable HelpCenterInfoDetailViewModel viewModel);

    @Nullable
    public HelpCenterInfoDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only shapes layout parameters, and the new view is
        // returned unattached.
        return ViewDataBinding.<ActivityHelpCenterInfoDetailBinding>inflateInternal(inflater, R.layout.activity_help_center_info_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout parameters.
        return ViewDataBinding.<ActivityHelpCenterInfoDetailBinding>inflateInternal(inflater, R.layout.activity_help_center_info_detail, null, false, component);
    }

    public static ActivityHelpCenterInfoDetailBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpCenterInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id; the cast succeeds only for an
        // activity_help_center_info_detail root.
        return (ActivityHelpCenterInfoDetailBinding)bind(component, view, R.layout.activity_help_center_info_detail);
    }
}
