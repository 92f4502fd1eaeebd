/*
 * Exposes twelve views of the activity_hospital_registration_recharge_detail layout, three
 * LinearLayouts and nine TextViews, together with a HospitalRegistrationRechargeViewModel slot. A
 * subclass supplies the views through the protected constructor and implements setViewModel.
 * Callers obtain instances from the static inflate overloads, which inflate this layout, or from
 * bind, which wraps a view already inflated from it.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeViewModel;

public abstract class ActivityHospitalRegistrationRechargeDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays tied to the view from
   * the same inflated layout.
   */
  @NonNull
  public final LinearLayout checkHistoryListLl;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final LinearLayout doctorNameLl;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView goRechargeTv;

  @NonNull
  public final TextView inpatientWardTv;

  @NonNull
  public final LinearLayout nurseNameLl;

  @NonNull
  public final TextView nurseNameTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView zyhTv;

  @NonNull
  public final TextView zyrqTv;

  @NonNull
  public final TextView zytsTv;

  @Bindable
  protected HospitalRegistrationRechargeViewModel mViewModel;

  /**
   * Views arrive by position in alphabetical order of field name, so three LinearLayouts and nine
   * TextViews are interleaved, and a swapped pair of the same type would compile but bind the
   * wrong view.
   */
  protected ActivityHospitalRegistrationRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkHistoryListLl, TextView deptNameTv,
      LinearLayout doctorNameLl, TextView doctorNameTv, TextView goRechargeTv,
      TextView inpatientWardTv, LinearLayout nurseNameLl, TextView nurseNameTv,
      TextView patientNameTv, TextView zyhTv, TextView zyrqTv, TextView zytsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkHistoryListLl = checkHistoryListLl;
    this.deptNameTv = deptNameTv;
    this.doctorNameLl = doctorNameLl;
    this.doctorNameTv = doctorNameTv;
    this.goRechargeTv = goRechargeTv;
    this.inpatientWardTv = inpatientWardTv;
    this.nurseNameLl = nurseNameLl;
    this.nurseNameTv = nurseNameTv;
    this.patientNameTv = patientNameTv;
    this.zyhTv = zyhTv;
    this.zyrqTv = zyrqTv;
    this.zytsTv = zytsTv;
  }

  /**
   * Unlike the view fields, this can be called any number of times; a null argument is accepted.
   */
  public abstract void setViewModel(@Nullable HospitalRegistrationRechargeViewModel viewModel);

  @Nullable
  public HospitalRegistrationRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHospitalRegistrationRechargeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot controls whether the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationRechargeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so all of them produce the same
    // view tree.
    return ViewDataBinding.<ActivityHospitalRegistrationRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalRegistrationRechargeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationRechargeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no container layout parameters until it is attached.
    return ViewDataBinding.<ActivityHospitalRegistrationRechargeDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_recharge_detail, null, false, component);
  }

  public static ActivityHospitalRegistrationRechargeDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating one, so the view must come from
    // activity_hospital_registration_recharge_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalRegistrationRechargeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library's bind for this layout id to this binding type.
    return (ActivityHospitalRegistrationRechargeDetailBinding)bind(component, view, R.layout.activity_hospital_registration_recharge_detail);
  }
}
