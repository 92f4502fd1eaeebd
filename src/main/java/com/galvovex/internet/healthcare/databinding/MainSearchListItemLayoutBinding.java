/*
 * Typed handle on the main_search_list_item_layout row: one circular image and seven TextViews
 * held in public final fields, set once in the constructor. The class has no bindable variables.
 * inflate builds the row's views, while bind wraps views that were already inflated. Both paths go
 * through ViewDataBinding with R.layout.main_search_list_item_layout, and the forms without a
 * component use DataBindingUtil's default.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.main_search_list_item_layout: the views MainSearchDocotrsAdapter fills in
 * code.
 */
public abstract class MainSearchListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView deptName;

    @NonNull
    public final TextView docSpecialityTv;

    @NonNull
    public final CircleImageView doctorHeader;

    @NonNull
    public final TextView doctorName;

    @NonNull
    public final TextView gotoGuahaoTv;

    @NonNull
    public final TextView nameSrvTv;

    @NonNull
    public final TextView nameSrvtp;

    @NonNull
    public final TextView priceTv;

    /**
     * Parameters come in alphabetical field order, not layout order. A caller must pass each view
     * in its matching slot: every view except doctorHeader is a TextView, so a swapped pair would
     * still compile and leave a field pointing at the wrong view.
     */
    protected MainSearchListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deptName
        , TextView docSpecialityTv
        , CircleImageView doctorHeader
        , TextView doctorName
        , TextView gotoGuahaoTv
        , TextView nameSrvTv
        , TextView nameSrvtp
        , TextView priceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deptName = deptName;
        this.docSpecialityTv = docSpecialityTv;
        this.doctorHeader = doctorHeader;
        this.doctorName = doctorName;
        this.gotoGuahaoTv = gotoGuahaoTv;
        this.nameSrvTv = nameSrvTv;
        this.nameSrvtp = nameSrvtp;
        this.priceTv = priceTv;
    }

    @NonNull
    public static MainSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, so this is the usual entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MainSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the row's views from the layout. With a parent and attachToRoot false, the row
        // takes that parent's layout params but is not added to it.
        return ViewDataBinding.<MainSearchListItemLayoutBinding>inflateInternal(inflater, R.layout.main_search_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MainSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MainSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row's root gets no layout params from a parent.
        return ViewDataBinding.<MainSearchListItemLayoutBinding>inflateInternal(inflater, R.layout.main_search_list_item_layout, null, false, component);
    }

    public static MainSearchListItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MainSearchListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class to create, which is why the result can be cast
        // to this type.
        return (MainSearchListItemLayoutBinding)bind(component, view, R.layout.main_search_list_item_layout);
    }
}
