/*
 * Declares the typed binding for the activity_sv_disease_search layout. It offers public final
 * references to the layout's views that have ids, among them the search EditText and the
 * RecyclerView, a bindable SVDiseaseSearchViewModel slot, and static factories. Each factory calls
 * inflateInternal or bind with R.layout.activity_sv_disease_search and casts to this type. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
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
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDiseaseSearchViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

public abstract class ActivitySvDiseaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final WarpLinearLayout autoLl;
    @NonNull
    public final ImageView deleteHistoryIv;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final RecyclerView doctorList;
    @NonNull
    public final TextView goBackTv;
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final EditText searchEd;
    @NonNull
    public final LinearLayout searchHistoryLl;
    @Bindable
    protected SVDiseaseSearchViewModel mViewModel;

    /**
     * The eight views are listed in alphabetical order of field name. The subclass's super call
     * must pass them in this same order for each field to get the right view.
     */
    protected ActivitySvDiseaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WarpLinearLayout autoLl, ImageView deleteHistoryIv, ImageView deleteIv, RecyclerView doctorList,
            TextView goBackTv, LinearLayout noDataLl, EditText searchEd, LinearLayout searchHistoryLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoLl = autoLl;
        this.deleteHistoryIv = deleteHistoryIv;
        this.deleteIv = deleteIv;
        this.doctorList = doctorList;
        this.goBackTv = goBackTv;
        this.noDataLl = noDataLl;
        this.searchEd = searchEd;
        this.searchHistoryLl = searchHistoryLl;
    }

    public abstract void setViewModel(@Nullable SVDiseaseSearchViewModel viewModel);

    @Nullable
    public SVDiseaseSearchViewModel getViewModel() {
        // Returns null until setViewModel has run with a non-null view model.
        return mViewModel;
    }

    @NonNull
    public static ActivitySvDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySvDiseaseSearchBinding)inflateInternal(inflater, R.layout.activity_sv_disease_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySvDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySvDiseaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivitySvDiseaseSearchBinding)inflateInternal(inflater, R.layout.activity_sv_disease_search, null, false, component);
    }
    public static ActivitySvDiseaseSearchBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_sv_disease_search rather than inflating
        // anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySvDiseaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind check the view against this layout before the result is cast.
        return (ActivitySvDiseaseSearchBinding)bind(component, view, R.layout.activity_sv_disease_search);
    }
}
