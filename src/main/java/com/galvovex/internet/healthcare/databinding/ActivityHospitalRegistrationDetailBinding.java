/*
 * Holds typed, final handles to every view of R.layout.activity_hospital_registration_detail and
 * one bindable HospitalRegistrationDetailViewModel. Callers get an instance from inflate or bind,
 * read the view fields directly, then call setViewModel. The constructor only stores the views
 * handed in by the subclass, such as ActivityHospitalRegistrationDetailBindingImpl. Pushing the
 * view model onto the views happens in that subclass's binding pass.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationDetailViewModel;

/**
 * Abstract so that the subclass supplies setViewModel and the binding pass. Every view field is
 * fixed at construction, so one instance always refers to the same inflated view tree.
 */
public abstract class ActivityHospitalRegistrationDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, so the subclass must pass a real view for it, taken from
   * its mapped bindings array.
   */
  @NonNull
  public final TextView adviceMoneyTv;

  @NonNull
  public final TextView checkInfoTv;

  @NonNull
  public final TextView checkPayStatusListTv;

  @NonNull
  public final TextView deptAddressTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView diagnosisTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView editInfoTv;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final TextView idCardCodeTv;

  @NonNull
  public final TextView idCardNumTv;

  @NonNull
  public final TextView idCardTypeNameTv;

  @NonNull
  public final TextView idNumTypeNameTv;

  @NonNull
  public final TextView insertDateTv;

  @NonNull
  public final TextView isPayTv;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientPhoneTv;

  @NonNull
  public final LinearLayout payInfoLl;

  @NonNull
  public final TextView payMethodTv;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView payOrderNumTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final ImageView qrLine;

  @NonNull
  public final Button writeRegBtn;

  @NonNull
  public final ImageView zyIconIv;

  @NonNull
  public final TextView zyStatusTv;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected HospitalRegistrationDetailViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of the field names, from adviceMoneyTv through zyStatusTv.
   * Because most parameters share the type TextView, a subclass passing them out of order would
   * still compile but attach handles to the wrong widgets. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityHospitalRegistrationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adviceMoneyTv, TextView checkInfoTv,
      TextView checkPayStatusListTv, TextView deptAddressTv, TextView deptNameTv,
      TextView diagnosisTv, TextView doctorNameTv, TextView editInfoTv, ImageView erweima,
      TextView goPayTv, TextView idCardCodeTv, TextView idCardNumTv, TextView idCardTypeNameTv,
      TextView idNumTypeNameTv, TextView insertDateTv, TextView isPayTv, TextView nameTwo,
      TextView noticeTv, TextView patientNameTv, TextView patientPhoneTv, LinearLayout payInfoLl,
      TextView payMethodTv, TextView payMoneyTv, TextView payOrderNumTv, TextView payTimeTv,
      ImageView qrLine, Button writeRegBtn, ImageView zyIconIv, TextView zyStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceMoneyTv = adviceMoneyTv;
    this.checkInfoTv = checkInfoTv;
    this.checkPayStatusListTv = checkPayStatusListTv;
    this.deptAddressTv = deptAddressTv;
    this.deptNameTv = deptNameTv;
    this.diagnosisTv = diagnosisTv;
    this.doctorNameTv = doctorNameTv;
    this.editInfoTv = editInfoTv;
    this.erweima = erweima;
    this.goPayTv = goPayTv;
    this.idCardCodeTv = idCardCodeTv;
    this.idCardNumTv = idCardNumTv;
    this.idCardTypeNameTv = idCardTypeNameTv;
    this.idNumTypeNameTv = idNumTypeNameTv;
    this.insertDateTv = insertDateTv;
    this.isPayTv = isPayTv;
    this.nameTwo = nameTwo;
    this.noticeTv = noticeTv;
    this.patientNameTv = patientNameTv;
    this.patientPhoneTv = patientPhoneTv;
    this.payInfoLl = payInfoLl;
    this.payMethodTv = payMethodTv;
    this.payMoneyTv = payMoneyTv;
    this.payOrderNumTv = payOrderNumTv;
    this.payTimeTv = payTimeTv;
    this.qrLine = qrLine;
    this.writeRegBtn = writeRegBtn;
    this.zyIconIv = zyIconIv;
    this.zyStatusTv = zyStatusTv;
  }

  /**
   * Null is accepted. In ActivityHospitalRegistrationDetailBindingImpl a null view model removes
   * the back-image click listener on the next binding pass.
   */
  public abstract void setViewModel(
      @Nullable HospitalRegistrationDetailViewModel viewModel);

  @Nullable
  public HospitalRegistrationDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using DataBindingUtil's default component. The
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityHospitalRegistrationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_detail, null, false, component);
  }

  /**
   * Use this when the layout lives inside an existing ViewGroup. With attachToRoot false, root
   * still supplies layout params but the view is not added to it.
   */
  @NonNull
  public static ActivityHospitalRegistrationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityHospitalRegistrationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind choosing the binding class from the layout id passed
   * here.
   */
  @Deprecated
  public static ActivityHospitalRegistrationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHospitalRegistrationDetailBinding)bind(component, view, R.layout.activity_hospital_registration_detail);
  }
}
