/*
 * Exposes the activity_more_function layout as typed view handles plus a bindable view model, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That
 * overload hands R.layout.activity_more_function to ViewDataBinding, which builds the concrete
 * subclass. The subclass implements setViewModel and applies the model to the views.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.morefunction.viewmodel.MoreFunctionViewModel;

/**
 * Base type for the activity_more_function layout: the views MoreFunctionActivity uses, and its
 * view model.
 */
public abstract class ActivityMoreFunctionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMoreMenzhen;

    @NonNull
    public final LinearLayout llMoreOther;

    @NonNull
    public final LinearLayout llMoreZhuyuan;

    @NonNull
    public final RecyclerView menzhenList;

    @NonNull
    public final RecyclerView otherList;

    @NonNull
    public final RecyclerView zhuyuanList;

    /**
     * Written by the subclass's setViewModel. It is null until then, which is why getViewModel is
     * nullable.
     */
    @Bindable
    protected MoreFunctionViewModel mViewModel;

    /**
     * Only stores the views. The subclass resolves them from the layout and passes them in this
     * parameter order, which is not the order of their layout slots.
     */
    protected ActivityMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llMoreMenzhen, LinearLayout llMoreOther, LinearLayout llMoreZhuyuan
        , RecyclerView menzhenList, RecyclerView otherList, RecyclerView zhuyuanList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMoreMenzhen = llMoreMenzhen;
        this.llMoreOther = llMoreOther;
        this.llMoreZhuyuan = llMoreZhuyuan;
        this.menzhenList = menzhenList;
        this.otherList = otherList;
        this.zhuyuanList = zhuyuanList;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind
     * instead of updating the views at once.
     */
    public abstract void setViewModel(@Nullable MoreFunctionViewModel viewModel);

    @Nullable
    public MoreFunctionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When root is non-null it supplies layout parameters for the inflated view, and attachToRoot
     * decides whether the view is also added to it.
     */
    @NonNull
    public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreFunctionBinding>inflateInternal(inflater, R.layout.activity_more_function, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreFunctionBinding>inflateInternal(inflater, R.layout.activity_more_function, null, false, component);
    }

    /**
     * For a view already inflated from activity_more_function; the result is cast to this type.
     */
    public static ActivityMoreFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreFunctionBinding)bind(component, view, R.layout.activity_more_function);
    }
}
