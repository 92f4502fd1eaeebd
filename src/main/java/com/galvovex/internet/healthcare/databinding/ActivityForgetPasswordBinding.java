/*
 * Exposes the text inputs, send-code text, delete icon and submit button of the
 * activity_forget_password layout, along with the ForgetPasswordViewModel bound to it. The static
 * inflate and bind methods pass the layout id to the data binding library, which builds the
 * concrete subclass. That subclass's constructor fills the final view fields, and its setViewModel
 * fills mViewModel, which getViewModel returns.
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
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.ForgetPasswordViewModel;

/**
 * Base type for the activity_forget_password layout: the views ForgetPasswordActivity uses, and
 * its view model.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only by the constructor.
     */
    @NonNull
    public final ImageView deleteVerifyCodeIv;

    @NonNull
    public final EditText newPwd;

    @NonNull
    public final EditText phone;

    @NonNull
    public final Button postPwd;

    @NonNull
    public final EditText pwdConfirm;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final EditText verifyCodeTv;

    /**
     * Null until the concrete class's setViewModel stores a value.
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * _localFieldCount tells the base how many observable fields the subclass watches; the seven
     * views follow in field order.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteVerifyCodeIv, EditText newPwd, EditText phone, Button postPwd
        , EditText pwdConfirm, TextView sendCode, EditText verifyCodeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteVerifyCodeIv = deleteVerifyCodeIv;
        this.newPwd = newPwd;
        this.phone = phone;
        this.postPwd = postPwd;
        this.pwdConfirm = pwdConfirm;
        this.sendCode = sendCode;
        this.verifyCodeTv = verifyCodeTv;
    }

    /**
     * Implemented by the concrete binding class; accepts null.
     */
    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new tree is added to root or
     * root only supplies layout parameters.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_forget_password; the view must come from that
     * layout.
     */
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid because bind is given this layout's id.
     */
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
