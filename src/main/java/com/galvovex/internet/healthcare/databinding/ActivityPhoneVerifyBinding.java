/*
 * Declares the id-bearing views of the phone verification screen: the code input, its delete icon,
 * the get-code text, the next button and two text views. It also holds a bindable
 * PhoneVerifyViewModel. The static inflate and bind overloads all reach ViewDataBinding with the
 * activity_phone_verify layout id and return the concrete binding.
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
import com.galvovex.internet.healthcare.activity.phoneverify.viewmodel.PhoneVerifyViewModel;

/**
 * Base type for the activity_phone_verify layout: the views PhoneVerifyActivity uses, and its view
 * model.
 */
public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteVerifyCodeIv;

    @NonNull
    public final TextView getVerifyTv;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final EditText verifyCodeEd;

    /**
     * Set through a subclass's setViewModel only; read back by getViewModel, which may return
     * null.
     */
    @Bindable
    protected PhoneVerifyViewModel mViewModel;

    /**
     * Each view is stored as given. _localFieldCount goes to ViewDataBinding as the number of
     * watched observable fields.
     */
    protected ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteVerifyCodeIv, TextView getVerifyTv, Button nextBtn, TextView noticeTv
        , TextView phoneTv, EditText verifyCodeEd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteVerifyCodeIv = deleteVerifyCodeIv;
        this.getVerifyTv = getVerifyTv;
        this.nextBtn = nextBtn;
        this.noticeTv = noticeTv;
        this.phoneTv = phoneTv;
        this.verifyCodeEd = verifyCodeEd;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PhoneVerifyViewModel viewModel);

    @Nullable
    public PhoneVerifyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default DataBindingComponent. root may be null, and attachToRoot decides
     * whether the view joins it.
     */
    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_phone_verify and casts the result to this type.
        return ViewDataBinding.<ActivityPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_phone_verify, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: no root, not attached.
     */
    @NonNull
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_phone_verify, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout.
     */
    public static ActivityPhoneVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // component goes straight to ViewDataBinding; the one-argument form passes the default.
        return (ActivityPhoneVerifyBinding)bind(component, view, R.layout.activity_phone_verify);
    }
}
