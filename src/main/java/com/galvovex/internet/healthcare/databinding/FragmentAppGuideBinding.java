/*
 * Holds a typed reference to the ivLaunch image of R.layout.fragment_app_guide and offers static
 * factories to inflate that layout or attach to an existing view. The overloads without a
 * component delegate to deprecated twins, passing DataBindingUtil's default component. Those twins
 * pass the layout id to the data binding library, which builds the concrete subclass and sets the
 * field through the protected constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binding for R.layout.fragment_app_guide: the views AppGuideFragment fills in code.
 */
public abstract class FragmentAppGuideBinding extends ViewDataBinding {

    /**
     * The only view exposed here; the subclass keeps the layout's root in a private field instead.
     */
    @NonNull
    public final ImageView ivLaunch;

    protected FragmentAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLaunch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLaunch = ivLaunch;
    }

    @NonNull
    public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When this is called from a fragment's onCreateView, attachToRoot is passed as false,
        // because the fragment manager adds the returned view to the container itself.
        return ViewDataBinding.<FragmentAppGuideBinding>inflateInternal(inflater, R.layout.fragment_app_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppGuideBinding>inflateInternal(inflater, R.layout.fragment_app_guide, null, false, component);
    }

    public static FragmentAppGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentAppGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from fragment_app_guide, because the library matches it
        // against this layout id.
        return (FragmentAppGuideBinding)bind(component, view, R.layout.fragment_app_guide);
    }
}
