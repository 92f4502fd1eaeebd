/*
 * Exposes the check-more, content and title text views of the activity_dept_info layout, together
 * with the bindable view model. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, differing only in parent, attach flag and component. The bind overloads
 * wrap a view that already exists. The subclass supplies the views through the protected
 * constructor and stores the model through setViewModel.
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
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.DeptInfoViewModel;

/**
 * Base type for the activity_dept_info layout: the views DeptInfoActivity uses, and its view
 * model.
 */
public abstract class ActivityDeptInfoBinding extends ViewDataBinding {

    /**
     * Filled once by the constructor, like the other view fields.
     */
    @NonNull
    public final TextView checkMoreTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView title;

    @Bindable
    protected DeptInfoViewModel mViewModel;

    /**
     * Views come in already located; _localFieldCount is the count of observable fields the
     * subclass watches.
     */
    protected ActivityDeptInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkMoreTv, TextView contentTv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMoreTv = checkMoreTv;
        this.contentTv = contentTv;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DeptInfoViewModel viewModel);

    @Nullable
    public DeptInfoViewModel getViewModel() {
        // Null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the view is added
        // to it.
        return ViewDataBinding.<ActivityDeptInfoBinding>inflateInternal(inflater, R.layout.activity_dept_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeptInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the root view detached.
        return ViewDataBinding.<ActivityDeptInfoBinding>inflateInternal(inflater, R.layout.activity_dept_info, null, false, component);
    }

    public static ActivityDeptInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeptInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_dept_info; the result is cast to this
        // type.
        return (ActivityDeptInfoBinding)bind(component, view, R.layout.activity_dept_info);
    }
}
