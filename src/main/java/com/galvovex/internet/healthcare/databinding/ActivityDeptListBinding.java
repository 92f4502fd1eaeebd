/*
 * Holds direct references to the views of the activity_dept_list layout and to the
 * DeptListViewModel set on it. Static factories return a concrete binding: the inflate overloads
 * build the tree from R.layout.activity_dept_list, and bind wraps a tree that is already inflated.
 * A subclass fills the view fields through the constructor and implements setViewModel. Callers
 * therefore get a binding from a factory first, then set the view model and read it back through
 * getViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.DeptListViewModel;

/**
 * Base type for the activity_dept_list layout: the views DeptListActivity uses, and its view
 * model.
 */
public abstract class ActivityDeptListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView deptFirstList;

    @NonNull
    public final LinearLayout deptLl;

    @NonNull
    public final RecyclerView deptSecondList;

    @NonNull
    public final Button goBackBtn;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final EditText searchEd;

    @NonNull
    public final LinearLayout searchLl;

    @NonNull
    public final LinearLayout stopLl;

    @NonNull
    public final TextView stopTv;

    @Bindable
    protected DeptListViewModel mViewModel;

    /**
     * The subclass calls this with views it found in the inflated tree, ordered by field name
     * rather than by position in the layout. _localFieldCount is how many observable fields the
     * subclass tracks, and the superclass sizes its listener storage from it.
     */
    protected ActivityDeptListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView deptFirstList, LinearLayout deptLl, RecyclerView deptSecondList
        , Button goBackBtn, LinearLayout noDataLl, EditText searchEd, LinearLayout searchLl
        , LinearLayout stopLl, TextView stopTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptFirstList = deptFirstList;
        this.deptLl = deptLl;
        this.deptSecondList = deptSecondList;
        this.goBackBtn = goBackBtn;
        this.noDataLl = noDataLl;
        this.searchEd = searchEd;
        this.searchLl = searchLl;
        this.stopLl = stopLl;
        this.stopTv = stopTv;
    }

    public abstract void setViewModel(@Nullable DeptListViewModel viewModel);

    @Nullable
    public DeptListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDeptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent is registered through
        // DataBindingUtil.setDefaultComponent, which may be null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root view.
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityDeptListBinding>inflateInternal(inflater, R.layout.activity_dept_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeptListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned tree is detached.
        // The caller must add binding.getRoot() itself, for example through setContentView.
        return ViewDataBinding.<ActivityDeptListBinding>inflateInternal(inflater, R.layout.activity_dept_list, null, false, component);
    }

    public static ActivityDeptListBinding bind(@NonNull View view) {
        // For a view tree inflated earlier from activity_dept_list without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeptListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for this view. The
        // view must be the root of an activity_dept_list tree.
        return (ActivityDeptListBinding)bind(component, view, R.layout.activity_dept_list);
    }
}
