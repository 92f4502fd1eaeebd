/*
 * Holds references to the views of the activity_drug_search layout, including a project
 * WarpLinearLayout and a RecyclerView, and to the DrugSearchViewModel set on it. The inflate
 * overloads build the tree from R.layout.activity_drug_search, and bind wraps one that already
 * exists. A subclass fills the fields through the constructor and implements setViewModel.
 * getViewModel returns whatever that setter last stored, or null.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugSearchViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

/**
 * Base type for the activity_drug_search layout: the views DrugSearchActivity uses, and its view
 * model.
 */
public abstract class ActivityDrugSearchBinding extends ViewDataBinding {

    @NonNull
    public final WarpLinearLayout autoLl;

    @NonNull
    public final ImageView deleteHistoryIv;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final RecyclerView drugList;

    @NonNull
    public final TextView goBackTv;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final EditText searchEd;

    @NonNull
    public final LinearLayout searchHistoryLl;

    /**
     * Stays null until setViewModel is called on the subclass.
     */
    @Bindable
    protected DrugSearchViewModel mViewModel;

    /**
     * Views are passed in field-name order. _localFieldCount sizes the superclass's storage for
     * observable-field listeners.
     */
    protected ActivityDrugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WarpLinearLayout autoLl, ImageView deleteHistoryIv, ImageView deleteIv
        , RecyclerView drugList, TextView goBackTv, LinearLayout noDataLl, EditText searchEd
        , LinearLayout searchHistoryLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoLl = autoLl;
        this.deleteHistoryIv = deleteHistoryIv;
        this.deleteIv = deleteIv;
        this.drugList = drugList;
        this.goBackTv = goBackTv;
        this.noDataLl = noDataLl;
        this.searchEd = searchEd;
        this.searchHistoryLl = searchHistoryLl;
    }

    public abstract void setViewModel(@Nullable DrugSearchViewModel viewModel);

    @Nullable
    public DrugSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDrugSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDrugSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the new tree is not added to root; root only shapes its
        // layout parameters.
        return ViewDataBinding.<ActivityDrugSearchBinding>inflateInternal(inflater, R.layout.activity_drug_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrugSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDrugSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is returned detached, so the caller must place binding.getRoot() itself, for
        // example with setContentView.
        return ViewDataBinding.<ActivityDrugSearchBinding>inflateInternal(inflater, R.layout.activity_drug_search, null, false, component);
    }

    public static ActivityDrugSearchBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_drug_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrugSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class to build; the view has to be the root of this
        // layout.
        return (ActivityDrugSearchBinding)bind(component, view, R.layout.activity_drug_search);
    }
}
