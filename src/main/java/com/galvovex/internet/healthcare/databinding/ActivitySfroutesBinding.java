/*
 * Declares the typed binding for the activity_sfroutes layout. It holds public final references to
 * the layout's views that have ids, a bindable SFRoutesViewModel slot, and static factories that
 * inflate or bind that layout. Each factory ends in inflateInternal or bind with
 * R.layout.activity_sfroutes and casts the result to this type. The concrete subclass implements
 * setViewModel and passes the views in through the constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel;

public abstract class ActivitySfroutesBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyTv;
    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final ImageView peisongStatusIv;
    @NonNull
    public final TextView sfNumTv;
    @NonNull
    public final LinearLayout wuliuLl;
    @Bindable
    protected SFRoutesViewModel mViewModel;

    /**
     * Parameters come in alphabetical order of field name, not slot order, and the subclass must
     * pass the views in exactly this order.
     */
    protected ActivitySfroutesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyTv,
            LinearLayout itemLl, TextView nameTv, LinearLayout noDataLl, ImageView peisongStatusIv,
            TextView sfNumTv, LinearLayout wuliuLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyTv = copyTv;
        this.itemLl = itemLl;
        this.nameTv = nameTv;
        this.noDataLl = noDataLl;
        this.peisongStatusIv = peisongStatusIv;
        this.sfNumTv = sfNumTv;
        this.wuliuLl = wuliuLl;
    }

    public abstract void setViewModel(@Nullable SFRoutesViewModel viewModel);

    @Nullable
    public SFRoutesViewModel getViewModel() {
        // Returns null until setViewModel has run, and again after it is given null.
        return mViewModel;
    }

    @NonNull
    public static ActivitySfroutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the app-wide default DataBindingComponent from DataBindingUtil. When attachToRoot
        // is true, root must be non-null for the view to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySfroutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySfroutesBinding)inflateInternal(inflater, R.layout.activity_sfroutes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySfroutesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySfroutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return (ActivitySfroutesBinding)inflateInternal(inflater, R.layout.activity_sfroutes, null, false, component);
    }
    public static ActivitySfroutesBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_sfroutes instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySfroutesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that bind can check the view against activity_sfroutes before
        // the cast.
        return (ActivitySfroutesBinding)bind(component, view, R.layout.activity_sfroutes);
    }
}
