/*
 * Declares the views of activity_help_center_normal_list used from code: a RecyclerView and two
 * title TextViews. It also holds a HospitalCenterNormalListViewModel slot. The static inflate
 * overloads all end in inflateInternal with the same layout id, and the bind overloads look up the
 * binding of an existing root. The concrete subclass implements setViewModel and connects the
 * model to the back image.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterNormalListViewModel;

/**
 * Base type for the activity_help_center_normal_list layout: the views
 * HelpCenterNormalListActivity uses, and its view model.
 */
public abstract class ActivityHelpCenterNormalListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView normalList;

    @NonNull
    public final TextView title1Tv;

    @NonNull
    public final TextView title2Tv;

    @Bindable
    protected HospitalCenterNormalListViewModel mViewModel;

    /**
     * The subclass supplies normalList from slot 4 first, then the titles from slots 2 and 3.
     */
    protected ActivityHelpCenterNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView normalList, TextView title1Tv, TextView title2Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalList = normalList;
        this.title1Tv = title1Tv;
        this.title2Tv = title2Tv;
    }

    /**
     * The implementation marks the binding dirty so the back image's click listener follows the
     * new model.
     */
    public abstract void setViewModel(@Nullable HospitalCenterNormalListViewModel viewModel);

    @Nullable
    public HospitalCenterNormalListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters, and the view is not added
        // to it.
        return ViewDataBinding.<ActivityHelpCenterNormalListBinding>inflateInternal(inflater, R.layout.activity_help_center_normal_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ActivityHelpCenterNormalListBinding>inflateInternal(inflater, R.layout.activity_help_center_normal_list, null, false, component);
    }

    public static ActivityHelpCenterNormalListBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpCenterNormalListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout id; the cast holds only when the view's root came
        // from activity_help_center_normal_list.
        return (ActivityHelpCenterNormalListBinding)bind(component, view, R.layout.activity_help_center_normal_list);
    }
}
