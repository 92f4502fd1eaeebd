/*
 * Declares the typed handle on the activity_main layout: two public view fields that the
 * constructor sets once, a bindable view model field, and static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_main. The forms without a parent
 * pass null and false, so the caller attaches the root view itself. bind wraps a view that is
 * already inflated instead of creating new views. The subclass decides what setting the view model
 * does beyond storing it.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.viewmodel.MainActivityViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base type for the activity_main layout: the views MainActivity uses, and its view model.
 */
public abstract class MainActivityDataBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomTabView;

    @NonNull
    public final FrameLayout mainFragment;

    /**
     * The subclass setter writes this field and the getter returns it unchanged; it is null until
     * a view model is set.
     */
    @Bindable
    protected MainActivityViewModel mMainActivityViewModel;

    /**
     * The subclass resolves the views before calling this. The local field count goes straight to
     * ViewDataBinding, which uses it as the number of observed fields.
     */
    protected MainActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomTabView, FrameLayout mainFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabView = bottomTabView;
        this.mainFragment = mainFragment;
    }

    /**
     * Each subclass supplies this setter, so whether a new value triggers a rebind depends on that
     * subclass.
     */
    public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

    @Nullable
    public MainActivityViewModel getMainActivityViewModel() {
        return mMainActivityViewModel;
    }

    @NonNull
    public static MainActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered on DataBindingUtil, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main and returns the binding tied to its root view. When attachToRoot
        // is true, the root is added to the given parent.
        return ViewDataBinding.<MainActivityDataBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is unattached and takes no
        // layout params from a parent.
        return ViewDataBinding.<MainActivityDataBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static MainActivityDataBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from activity_main rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created, which is why the result can be
        // cast to this type.
        return (MainActivityDataBinding)bind(component, view, R.layout.activity_main);
    }
}
