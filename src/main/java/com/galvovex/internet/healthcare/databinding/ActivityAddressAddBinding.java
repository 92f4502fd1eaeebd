/*
 * Declares the typed view fields and the bindable view model for the activity_address_add layout,
 * plus the static entry points that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts what the library returns for
 * an existing view. The concrete subclass finds and casts the views, passes them to this
 * constructor and implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressAddViewModel;

/**
 * The view fields are public and final and are assigned once in the constructor, so callers can
 * read them directly after inflating or binding.
 */
public abstract class ActivityAddressAddBinding extends ViewDataBinding {

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final ImageView isDefaultIv;

    @NonNull
    public final EditText nameEd;

    @NonNull
    public final EditText nowAddressTv;

    @NonNull
    public final EditText nowDetailAddressEd;

    @NonNull
    public final EditText phoneTv;

    @NonNull
    public final Button saveBtn;

    /**
     * Holds the current model. Only setViewModel in the subclass writes it, and it stays null
     * until that is called.
     */
    @Bindable
    protected AddressAddViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view arrives
     * already located and cast to its field's type.
     */
    protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deleteTv, ImageView isDefaultIv, EditText nameEd, EditText nowAddressTv
        , EditText nowDetailAddressEd, EditText phoneTv, Button saveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteTv = deleteTv;
        this.isDefaultIv = isDefaultIv;
        this.nameEd = nameEd;
        this.nowAddressTv = nowAddressTv;
        this.nowDetailAddressEd = nowDetailAddressEd;
        this.phoneTv = phoneTv;
        this.saveBtn = saveBtn;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddressAddViewModel viewModel);

    @Nullable
    public AddressAddViewModel getViewModel() {
        // Returns the stored reference as it is, or null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above but with no parent container, again using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // until it is added to a container.
        return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
    }

    public static ActivityAddressAddBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_address_add layout; the library lookup by that
        // layout id is what makes this cast hold.
        return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
    }
}
