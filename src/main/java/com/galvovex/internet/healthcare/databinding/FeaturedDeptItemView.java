/*
 * Holds typed references to the three views of R.layout.featured_dept_list_item and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. That twin hands the layout id to the data binding library, which creates the
 * concrete subclass for the layout and fills these final fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.featured_dept_list_item: the views HomeFragmentFeaturedDeptListAdapter
 * fills in code.
 */
public abstract class FeaturedDeptItemView extends ViewDataBinding {

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView iconName;

    /**
     * Root view of the item; the subclass passes the view from binding slot 0 here.
     */
    @NonNull
    public final LinearLayout itemLl;

    protected FeaturedDeptItemView(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconIv
        , TextView iconName
        , LinearLayout itemLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.iconName = iconName;
        this.itemLl = itemLl;
    }

    @NonNull
    public static FeaturedDeptItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FeaturedDeptItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeaturedDeptItemView>inflateInternal(inflater, R.layout.featured_dept_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static FeaturedDeptItemView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FeaturedDeptItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root. The caller must add
        // binding.getRoot() to a container itself, and no parent layout params are applied during
        // inflation.
        return ViewDataBinding.<FeaturedDeptItemView>inflateInternal(inflater, R.layout.featured_dept_list_item, null, false, component);
    }

    public static FeaturedDeptItemView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FeaturedDeptItemView bind(@NonNull View view, @Nullable Object component) {
        // The library matches view against this layout id, so view must be the root of an inflated
        // featured_dept_list_item.
        return (FeaturedDeptItemView)bind(component, view, R.layout.featured_dept_list_item);
    }
}
