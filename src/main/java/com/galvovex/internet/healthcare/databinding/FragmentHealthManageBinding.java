/*
 * Holds typed references to four views of R.layout.fragment_health_manage and a bindable
 * HealthManageListViewModel, and offers static factories to inflate the layout or attach to an
 * existing view. Factories without a component delegate to deprecated twins, passing
 * DataBindingUtil's default component. Those twins pass the layout id to the data binding library,
 * which creates the concrete subclass. The subclass implements setViewModel, which stores the
 * model in mViewModel for getViewModel to return.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel.HealthManageListViewModel;

/**
 * Binding for R.layout.fragment_health_manage: the views HealthManageFragment fills in code and
 * its view model.
 */
public abstract class FragmentHealthManageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final SwipeRefreshLayout pullRefresh;

    @NonNull
    public final RecyclerView rcList;

    @Bindable
    protected HealthManageListViewModel mViewModel;

    /**
     * Parameters follow field-name order, not layout order; the subclass maps slots 1, 4, 2 and 3
     * to them in turn.
     */
    protected FragmentHealthManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout
        , LinearLayout noDataLl
        , SwipeRefreshLayout pullRefresh
        , RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.noDataLl = noDataLl;
        this.pullRefresh = pullRefresh;
        this.rcList = rcList;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable HealthManageListViewModel viewModel);

    @Nullable
    public HealthManageListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHealthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentHealthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHealthManageBinding>inflateInternal(inflater, R.layout.fragment_health_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentHealthManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which the caller must
        // attach to a container itself.
        return ViewDataBinding.<FragmentHealthManageBinding>inflateInternal(inflater, R.layout.fragment_health_manage, null, false, component);
    }

    public static FragmentHealthManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentHealthManageBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from fragment_health_manage, because the library matches
        // it against this layout id.
        return (FragmentHealthManageBinding)bind(component, view, R.layout.fragment_health_manage);
    }
}
