/*
 * Typed handle on the medical_records_list layout. It holds a RecyclerView, three TextViews and
 * two LinearLayouts as public final fields set once by the constructor, plus a bindable view
 * model. The inflate and bind factories reach R.layout.medical_records_list through
 * ViewDataBinding, and the forms without a component use DataBindingUtil's default. setViewModel
 * is left to the subclass, which decides how a new view model reaches the layout.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.medicalrecords.viewmodel.MedicalRecordsViewModel;

/**
 * Binding for R.layout.medical_records_list: the views MedicalRecordsListActivity fills in code
 * and its view model.
 */
public abstract class MedicalRecordsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView medRecordList;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout noDataLl;

    @NonNull
    public final LinearLayout noNetworkLl;

    @NonNull
    public final TextView tvSelectData;

    @NonNull
    public final TextView tvStartTimeCheck;

    /**
     * Written by the subclass's setViewModel and read during its binding pass. getViewModel
     * returns it as is, and it is null until set.
     */
    @Bindable
    protected MedicalRecordsViewModel mViewModel;

    /**
     * Arguments follow alphabetical field order. The two LinearLayouts and the three TextViews
     * share types, so a swapped slot compiles but silently points a field at the wrong view.
     */
    protected MedicalRecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView medRecordList
        , TextView name
        , LinearLayout noDataLl
        , LinearLayout noNetworkLl
        , TextView tvSelectData
        , TextView tvStartTimeCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medRecordList = medRecordList;
        this.name = name;
        this.noDataLl = noDataLl;
        this.noNetworkLl = noNetworkLl;
        this.tvSelectData = tvSelectData;
        this.tvStartTimeCheck = tvStartTimeCheck;
    }

    /**
     * In the subclass shown, this both stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MedicalRecordsViewModel viewModel);

    @Nullable
    public MedicalRecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout. When attachToRoot is false, a given parent only supplies layout
        // params.
        return ViewDataBinding.<MedicalRecordsListBinding>inflateInternal(inflater, R.layout.medical_records_list, root, attachToRoot, component);
    }

    @NonNull
    public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MedicalRecordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without parent layout params.
        return ViewDataBinding.<MedicalRecordsListBinding>inflateInternal(inflater, R.layout.medical_records_list, null, false, component);
    }

    public static MedicalRecordsListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MedicalRecordsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, which is why the result can be cast to this
        // type.
        return (MedicalRecordsListBinding)bind(component, view, R.layout.medical_records_list);
    }
}
