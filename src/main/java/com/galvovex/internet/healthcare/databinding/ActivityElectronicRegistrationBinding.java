/*
 * Gives typed access to the views of the activity_electronic_registration layout and holds the
 * view model it shows. Callers get an instance from the static inflate or bind factories, which
 * hand off to the data binding library's ViewDataBinding helpers, using the default binding
 * component unless one is passed. The concrete subclass fills the final view fields through the
 * protected constructor and implements setViewModel. mViewModel is the state shared with that
 * subclass, which reads it on every rebind.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoElectronicRegistrationModel;

/**
 * Abstract because storing the model and rebinding live in
 * ActivityElectronicRegistrationBindingImpl; the 27 public view fields are final, so they stay
 * fixed for the binding's lifetime.
 */
public abstract class ActivityElectronicRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptNameTwoTv;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView haobieTv;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView idCardnoTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView outpatientNumTwoTv;

  @NonNull
  public final TextView outpatientTimeOneTv;

  @NonNull
  public final TextView patientAgeTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientSexTv;

  @NonNull
  public final ImageView patientTypeIv;

  @NonNull
  public final TextView patientTypeTv;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final LinearLayout payInfoLl;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView payOrderNum;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView qrLine;

  @NonNull
  public final TextView registeredTime;

  @NonNull
  public final TextView suggestTimeTv;

  @NonNull
  public final TextView takeNumberMethodeTv;

  @NonNull
  public final TextView takeNumberTimeTv;

  @NonNull
  public final TextView usePatientTypeTv;

  @Bindable
  protected GuaHaoElectronicRegistrationModel mViewModel;

  /**
   * Stores each view found in the inflated layout in its field. _localFieldCount goes to
   * ViewDataBinding, which sets up tracking for that many observable fields; the subclass passes
   * 0.
   */
  protected ActivityElectronicRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptNameTwoTv, TextView doctorName, ImageView erweima,
      TextView haobieTv, TextView hospitalName, TextView idCardnoTv, TextView locationTv,
      TextView noticeTv, TextView outpatientNumTwoTv, TextView outpatientTimeOneTv,
      TextView patientAgeTv, TextView patientNameTv, TextView patientSexTv, ImageView patientTypeIv,
      TextView patientTypeTv, TextView payAmount, LinearLayout payInfoLl, TextView payMethod,
      TextView payOrderNum, TextView payTime, TextView priceTv, ImageView qrLine,
      TextView registeredTime, TextView suggestTimeTv, TextView takeNumberMethodeTv,
      TextView takeNumberTimeTv, TextView usePatientTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptNameTwoTv = deptNameTwoTv;
    this.doctorName = doctorName;
    this.erweima = erweima;
    this.haobieTv = haobieTv;
    this.hospitalName = hospitalName;
    this.idCardnoTv = idCardnoTv;
    this.locationTv = locationTv;
    this.noticeTv = noticeTv;
    this.outpatientNumTwoTv = outpatientNumTwoTv;
    this.outpatientTimeOneTv = outpatientTimeOneTv;
    this.patientAgeTv = patientAgeTv;
    this.patientNameTv = patientNameTv;
    this.patientSexTv = patientSexTv;
    this.patientTypeIv = patientTypeIv;
    this.patientTypeTv = patientTypeTv;
    this.payAmount = payAmount;
    this.payInfoLl = payInfoLl;
    this.payMethod = payMethod;
    this.payOrderNum = payOrderNum;
    this.payTime = payTime;
    this.priceTv = priceTv;
    this.qrLine = qrLine;
    this.registeredTime = registeredTime;
    this.suggestTimeTv = suggestTimeTv;
    this.takeNumberMethodeTv = takeNumberMethodeTv;
    this.takeNumberTimeTv = takeNumberTimeTv;
    this.usePatientTypeTv = usePatientTypeTv;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind; null is
   * accepted and clears what the model drives.
   */
  public abstract void setViewModel(@Nullable GuaHaoElectronicRegistrationModel ViewModel);

  /**
   * Returns the model last passed to setViewModel, or null if it was never called.
   */
  @Nullable
  public GuaHaoElectronicRegistrationModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; if attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityElectronicRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_electronic_registration and returns its binding; the type argument
   * assumes the library maps that layout to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityElectronicRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicRegistrationBinding>inflateInternal(inflater, R.layout.activity_electronic_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityElectronicRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the root element's layout params are not resolved against any
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityElectronicRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicRegistrationBinding>inflateInternal(inflater, R.layout.activity_electronic_registration, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityElectronicRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding; the cast assumes the view came from
   * activity_electronic_registration.
   */
  @Deprecated
  public static ActivityElectronicRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityElectronicRegistrationBinding)bind(component, view, R.layout.activity_electronic_registration);
  }
}
