/*
 * Exposes the twenty views of the activity_privacy_change_password layout as public fields. These
 * are three password EditTexts with numbered delete and show ImageViews, a verification code
 * EditText with its own delete ImageView and send TextView, cancel and confirm Buttons, two
 * LinearLayouts and several TextViews. The class declares no view model or other bindable
 * variable, so callers drive every view directly. Inflate overloads end in inflateInternal and
 * bind overloads end in ViewDataBinding.bind with this layout's id.
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class ActivityPrivacyChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout changePwdLl;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView deleteIcon1;

  @NonNull
  public final ImageView deleteIcon2;

  @NonNull
  public final ImageView deleteIcon3;

  @NonNull
  public final ImageView deleteVerifyCodeIv;

  @NonNull
  public final LinearLayout forgetPwdLl;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText passwordEt1;

  @NonNull
  public final EditText passwordEt2;

  @NonNull
  public final EditText passwordEt3;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView sendVerifyCodeTv;

  @NonNull
  public final ImageView showIcon1;

  @NonNull
  public final ImageView showIcon2;

  @NonNull
  public final ImageView showIcon3;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText verifyCodeEd;

  /**
   * Parameters follow alphabetical name order, not layout order. Many share a type (seven
   * ImageViews, four EditTexts, five TextViews), so the subclass must keep this order exactly,
   * because a misplaced argument still compiles.
   */
  protected ActivityPrivacyChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, LinearLayout changePwdLl, Button confirm,
      ImageView deleteIcon1, ImageView deleteIcon2, ImageView deleteIcon3,
      ImageView deleteVerifyCodeIv, LinearLayout forgetPwdLl, TextView forgetPwdTv, TextView name,
      EditText passwordEt1, EditText passwordEt2, EditText passwordEt3, TextView phoneTv,
      TextView sendVerifyCodeTv, ImageView showIcon1, ImageView showIcon2, ImageView showIcon3,
      TextView title, EditText verifyCodeEd) {
    // The subclass passes zero here, as this layout has no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.changePwdLl = changePwdLl;
    this.confirm = confirm;
    this.deleteIcon1 = deleteIcon1;
    this.deleteIcon2 = deleteIcon2;
    this.deleteIcon3 = deleteIcon3;
    this.deleteVerifyCodeIv = deleteVerifyCodeIv;
    this.forgetPwdLl = forgetPwdLl;
    this.forgetPwdTv = forgetPwdTv;
    this.name = name;
    this.passwordEt1 = passwordEt1;
    this.passwordEt2 = passwordEt2;
    this.passwordEt3 = passwordEt3;
    this.phoneTv = phoneTv;
    this.sendVerifyCodeTv = sendVerifyCodeTv;
    this.showIcon1 = showIcon1;
    this.showIcon2 = showIcon2;
    this.showIcon3 = showIcon3;
    this.title = title;
    this.verifyCodeEd = verifyCodeEd;
  }

  @NonNull
  public static ActivityPrivacyChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the hierarchy from activity_privacy_change_password and returns its binding cast to
    // this type.
    return ViewDataBinding.<ActivityPrivacyChangePasswordBinding>inflateInternal(inflater, R.layout.activity_privacy_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return ViewDataBinding.<ActivityPrivacyChangePasswordBinding>inflateInternal(inflater, R.layout.activity_privacy_change_password, null, false, component);
  }

  public static ActivityPrivacyChangePasswordBinding bind(@NonNull View view) {
    // Performs the same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view under this layout id.
    return (ActivityPrivacyChangePasswordBinding)bind(component, view, R.layout.activity_privacy_change_password);
  }
}
