/*
 * Exposes the email, phone and web address text views of the activity_contact_us layout, together
 * with the bindable view model. The inflate overloads with and without a parent or component all
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing
 * view. The subclass supplies the views through the protected constructor and stores the model in
 * its setViewModel.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.ContactUsViewModel;

/**
 * Base type for the activity_contact_us layout: the views ContactUsActivity uses, and its view
 * model.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {

    /**
     * Set once by the constructor, like the other two view fields.
     */
    @NonNull
    public final TextView emailTv;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView webAddress;

    @Bindable
    protected ContactUsViewModel mViewModel;

    /**
     * Views are passed in already found; _localFieldCount tells the base class how many observable
     * fields the subclass tracks.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emailTv, TextView phone, TextView webAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTv = emailTv;
        this.phone = phone;
        this.webAddress = webAddress;
    }

    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

    @Nullable
    public ContactUsViewModel getViewModel() {
        // Null until setViewModel has been called with a model.
        return mViewModel;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_contact_us; the result is cast to this
        // type.
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
