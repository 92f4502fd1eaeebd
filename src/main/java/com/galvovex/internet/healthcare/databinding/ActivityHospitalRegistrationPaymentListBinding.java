/*
 * Holds typed references to the views of the activity_hospital_registration_payment_list layout
 * and to the HospitalRegistrationPaymentListViewModel bound to it. Callers get an instance from
 * one of the static inflate overloads, which inflate that layout, or from bind, which wraps a view
 * that is already inflated. They then pass the view model to setViewModel, which a subclass
 * implements by storing it and scheduling a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationPaymentListViewModel;

public abstract class ActivityHospitalRegistrationPaymentListBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so they keep pointing at the
   * views of the one layout this binding was built from.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected HospitalRegistrationPaymentListViewModel mViewModel;

  protected ActivityHospitalRegistrationPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LinearLayout noData, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noData = noData;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the back click handler
   * follows the new view model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable HospitalRegistrationPaymentListViewModel viewModel);

  @Nullable
  public HospitalRegistrationPaymentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHospitalRegistrationPaymentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout
    // is added to root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationPaymentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationPaymentListBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalRegistrationPaymentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationPaymentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationPaymentListBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_payment_list, null, false, component);
  }

  /**
   * Does not inflate anything; the view must already come from
   * activity_hospital_registration_payment_list.
   */
  public static ActivityHospitalRegistrationPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalRegistrationPaymentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHospitalRegistrationPaymentListBinding)bind(component, view, R.layout.activity_hospital_registration_payment_list);
  }
}
