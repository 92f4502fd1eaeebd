/*
 * Declares the view fields and the view-model slot for the activity_ting_zheng layout, plus static
 * ways to obtain a binding for it. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout resource to ViewDataBinding. A subclass fills the two view fields through the
 * constructor and implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.TingZhengViewModel;

public abstract class ActivityTingZhengBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Comes from slot 3 of ActivityTingZhengBindingImpl's bindings array; slot 2 fills normalList.
     */
    @androidx.annotation.NonNull public final android.widget.LinearLayout noDataLl;
    @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView normalList;
    /**
     * Read by getViewModel; the subclass's setViewModel writes it and also schedules a rebind.
     */
    @Bindable
    protected TingZhengViewModel mViewModel;

    protected ActivityTingZhengBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout noDataLl, androidx.recyclerview.widget.RecyclerView normalList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLl = noDataLl;
        this.normalList = normalList;
    }
    public abstract void setViewModel(@Nullable TingZhengViewModel viewModel);
    @Nullable
    public TingZhengViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static ActivityTingZhengBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTingZhengBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityTingZhengBinding>inflateInternal(inflater, com.galvovex.internet.healthcare.R.layout.activity_ting_zheng, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivityTingZhengBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTingZhengBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without attaching to any parent.
        return androidx.databinding.ViewDataBinding.<ActivityTingZhengBinding>inflateInternal(inflater, com.galvovex.internet.healthcare.R.layout.activity_ting_zheng, null, false, bindingComponent);
    }
    public static ActivityTingZhengBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTingZhengBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base bind looks up the binding for an existing view, and the cast assumes that
        // binding is of this type.
        return (ActivityTingZhengBinding)bind(bindingComponent, view, com.galvovex.internet.healthcare.R.layout.activity_ting_zheng);
    }
}
