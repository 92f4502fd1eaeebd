/*
 * Holds the four id views of the insuplc search screen and its view model, and provides the
 * factories that build or attach this binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_insuplc_search. Every bind overload
 * reaches ViewDataBinding.bind with the same id. When no component is given, DataBindingUtil's
 * default component is used. The concrete subclass fills the final fields through the protected
 * constructor and implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.InsuplcSearchViewModel;

/**
 * Base type for the activity_insuplc_search layout: the views InsuplcSearchActivity uses, and its
 * view model.
 */
public abstract class ActivityInsuplcSearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView doctorList;

    @NonNull
    public final TextView goBackTv;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final EditText searchEd;

    /**
     * Observable as the viewModel property; null until a subclass setter assigns it.
     */
    @Bindable
    protected InsuplcSearchViewModel mViewModel;

    /**
     * Copies each view into its final field. The subclass passes them as casts of its slots, so
     * this parameter order must match the cast order there.
     */
    protected ActivityInsuplcSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView doctorList, TextView goBackTv, LinearLayout noDataLl, EditText searchEd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorList = doctorList;
        this.goBackTv = goBackTv;
        this.noDataLl = noDataLl;
        this.searchEd = searchEd;
    }

    /**
     * The implementation chooses whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable InsuplcSearchViewModel viewModel);

    @Nullable
    public InsuplcSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component, which is null unless the app has set one.
     */
    @NonNull
    public static ActivityInsuplcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and attachToRoot true also adds the inflated tree to root.
     */
    @NonNull
    @Deprecated
    public static ActivityInsuplcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInsuplcSearchBinding>inflateInternal(inflater, R.layout.activity_insuplc_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInsuplcSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and attachToRoot false, so the tree comes back unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityInsuplcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInsuplcSearchBinding>inflateInternal(inflater, R.layout.activity_insuplc_search, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_insuplc_search without creating views.
     */
    public static ActivityInsuplcSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityInsuplcSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInsuplcSearchBinding)bind(component, view, R.layout.activity_insuplc_search);
    }
}
