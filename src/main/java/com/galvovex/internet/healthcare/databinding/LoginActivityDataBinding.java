/*
 * Gives the login screen's layout seventeen typed, final view references (three EditTexts, a
 * CheckBox, a Button, two LinearLayouts, four TextViews and six ImageViews) plus a
 * LoginActivityViewModel slot. The view model lives in a @Bindable field. The abstract
 * setViewModel is left to a subclass, and getViewModel just returns the field. Static inflate and
 * bind helpers build the binding from R.layout.activity_login; those without a component fill in
 * DataBindingUtil's default one and delegate.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel;

public abstract class LoginActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView changeLoginTypeTv;

  @NonNull
  public final ImageView deletePhone;

  @NonNull
  public final ImageView deletePwd;

  @NonNull
  public final ImageView deleteVerifyCodeIv;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView getVerifyTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final EditText passwordEd;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final EditText verifyEd;

  @NonNull
  public final LinearLayout verifyLl;

  @NonNull
  public final ImageView wechatIv;

  @NonNull
  public final ImageView xaidIv;

  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, from agree to xaidIv. A subclass must keep that
   * order, because several parameters share a type and a swapped pair would still compile.
   */
  protected LoginActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, TextView changeLoginTypeTv, ImageView deletePhone, ImageView deletePwd,
      ImageView deleteVerifyCodeIv, TextView forgetPwdTv, TextView getVerifyTv, Button loginBtn,
      TextView noticeTv, EditText passwordEd, LinearLayout passwordLl, EditText phoneEd,
      ImageView showPwd, EditText verifyEd, LinearLayout verifyLl, ImageView wechatIv,
      ImageView xaidIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.changeLoginTypeTv = changeLoginTypeTv;
    this.deletePhone = deletePhone;
    this.deletePwd = deletePwd;
    this.deleteVerifyCodeIv = deleteVerifyCodeIv;
    this.forgetPwdTv = forgetPwdTv;
    this.getVerifyTv = getVerifyTv;
    this.loginBtn = loginBtn;
    this.noticeTv = noticeTv;
    this.passwordEd = passwordEd;
    this.passwordLl = passwordLl;
    this.phoneEd = phoneEd;
    this.showPwd = showPwd;
    this.verifyEd = verifyEd;
    this.verifyLl = verifyLl;
    this.wechatIv = wechatIv;
    this.xaidIv = xaidIv;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and when the views
   * are rebound; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the LayoutParams, and attachToRoot set to true also adds the
    // screen's view to root.
    return ViewDataBinding.<LoginActivityDataBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached root view.
    return ViewDataBinding.<LoginActivityDataBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static LoginActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login tree; the result is cast to this type.
    return (LoginActivityDataBinding)bind(component, view, R.layout.activity_login);
  }
}
