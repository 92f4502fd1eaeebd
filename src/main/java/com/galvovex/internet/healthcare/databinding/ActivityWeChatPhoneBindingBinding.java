/*
 * Declares the typed view fields and view model slot for R.layout.activity_we_chat_phone_binding,
 * plus static factories that inflate or bind that layout. The factories funnel into
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields once in its
 * constructor and implements setViewModel, while getViewModel returns whatever was last stored in
 * mViewModel.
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
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.WechatPhoneBindingViewModel;

/**
 * Binding for R.layout.activity_we_chat_phone_binding: the views WeChatPhoneBindingActivity fills
 * in code and its view model.
 */
public abstract class ActivityWeChatPhoneBindingBinding extends ViewDataBinding {

    /**
     * Fields are final and set once by the constructor from views the subclass found in the
     * inflated layout.
     */
    @NonNull
    public final ImageView deletePhone;

    @NonNull
    public final ImageView deleteVerifyCodeIv;

    @NonNull
    public final TextView getVerifyTv;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final TextView name;

    /**
     * Phone and verify-code inputs; the binding installs no listeners on them.
     */
    @NonNull
    public final EditText phoneEd;

    @NonNull
    public final EditText verifyEd;

    @Bindable
    protected WechatPhoneBindingViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
     */
    protected ActivityWeChatPhoneBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deletePhone
        , ImageView deleteVerifyCodeIv
        , TextView getVerifyTv
        , ImageView headerIv
        , Button loginBtn
        , TextView name
        , EditText phoneEd
        , EditText verifyEd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePhone = deletePhone;
        this.deleteVerifyCodeIv = deleteVerifyCodeIv;
        this.getVerifyTv = getVerifyTv;
        this.headerIv = headerIv;
        this.loginBtn = loginBtn;
        this.name = name;
        this.phoneEd = phoneEd;
        this.verifyEd = verifyEd;
    }

    public abstract void setViewModel(@Nullable WechatPhoneBindingViewModel viewModel);

    /**
     * Null until setViewModel has been called, or after it is called with null.
     */
    @Nullable
    public WechatPhoneBindingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; attachToRoot true adds the new view to root.
     */
    @NonNull
    public static ActivityWeChatPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWeChatPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id through the binding machinery so the matching subclass is
        // constructed.
        return ViewDataBinding.<ActivityWeChatPhoneBindingBinding>inflateInternal(inflater, R.layout.activity_we_chat_phone_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeChatPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityWeChatPhoneBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is not attached, and layout
        // parameters on the root element have no parent to resolve against.
        return ViewDataBinding.<ActivityWeChatPhoneBindingBinding>inflateInternal(inflater, R.layout.activity_we_chat_phone_binding, null, false, component);
    }

    /**
     * Binds an already inflated view, which should be the root of this layout.
     */
    public static ActivityWeChatPhoneBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityWeChatPhoneBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the view's binding was produced for this layout id.
        return (ActivityWeChatPhoneBindingBinding)bind(component, view, R.layout.activity_we_chat_phone_binding);
    }
}
