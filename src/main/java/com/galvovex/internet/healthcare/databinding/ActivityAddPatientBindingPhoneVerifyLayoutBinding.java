/*
 * Gives typed access to the seven named views of the phone verification layout, among them the
 * phone text, the verify code input and the next button, and holds the view model it binds to. The
 * static inflate and bind methods pass the layout resource to the data binding library and return
 * the concrete subclass that implements setViewModel. View fields are fixed at construction, and
 * mViewModel is the state that getViewModel returns and the subclass updates.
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
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientBindingPhoneVerifyViewModel;

public abstract class ActivityAddPatientBindingPhoneVerifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteVerifyCodeIv;

  @NonNull
  public final TextView goFaceTv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sendCodeEd;

  @NonNull
  public final EditText verifyCodeTv;

  /**
   * Written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected AddPatientBindingPhoneVerifyViewModel mViewModel;

  /**
   * The seven views arrive already cast, in the same order as the fields, and each is stored once
   * as a final field; _localFieldCount goes to the base class.
   */
  protected ActivityAddPatientBindingPhoneVerifyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteVerifyCodeIv, TextView goFaceTv, Button nextBtn,
      TextView noticeTv, TextView phone, TextView sendCodeEd, EditText verifyCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteVerifyCodeIv = deleteVerifyCodeIv;
    this.goFaceTv = goFaceTv;
    this.nextBtn = nextBtn;
    this.noticeTv = noticeTv;
    this.phone = phone;
    this.sendCodeEd = sendCodeEd;
    this.verifyCodeTv = verifyCodeTv;
  }

  public abstract void setViewModel(@Nullable AddPatientBindingPhoneVerifyViewModel viewModel);

  @Nullable
  public AddPatientBindingPhoneVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPatientBindingPhoneVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; root supplies the parent for layout parameters
    // and, with attachToRoot true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBindingPhoneVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id chooses which tree is inflated, and the library returns this
    // binding's concrete subclass for it.
    return ViewDataBinding.<ActivityAddPatientBindingPhoneVerifyLayoutBinding>inflateInternal(inflater, R.layout.activity_add_patient_binding_phone_verify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientBindingPhoneVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBindingPhoneVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and a false attach flag return the tree detached from any container.
    return ViewDataBinding.<ActivityAddPatientBindingPhoneVerifyLayoutBinding>inflateInternal(inflater, R.layout.activity_add_patient_binding_phone_verify_layout, null, false, component);
  }

  public static ActivityAddPatientBindingPhoneVerifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientBindingPhoneVerifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_patient_binding_phone_verify_layout;
    // the result is cast to this type.
    return (ActivityAddPatientBindingPhoneVerifyLayoutBinding)bind(component, view, R.layout.activity_add_patient_binding_phone_verify_layout);
  }
}
