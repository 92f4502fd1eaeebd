/*
 * Defines the typed binding for the hospital navigation layout, exposing four TextViews
 * (daxiNavigationTv, dtDetailTv, gjDetailTv, hosAddress) and a bindable
 * HospitalNavigationViewModel. Every inflate and bind overload ends in the ViewDataBinding base
 * class with R.layout.activity_hospital_navigation. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalNavigationViewModel;

public abstract class ActivityHospitalNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView daxiNavigationTv;

  @NonNull
  public final TextView dtDetailTv;

  @NonNull
  public final TextView gjDetailTv;

  @NonNull
  public final TextView hosAddress;

  /**
   * Set through the abstract setViewModel and returned unchanged by getViewModel, this stays null
   * until a model is supplied.
   */
  @Bindable
  protected HospitalNavigationViewModel mViewModel;

  /**
   * The parameters follow the field order, so a subclass must pass the four TextViews in exactly
   * this sequence; because all four share one type, a swap would still compile.
   */
  protected ActivityHospitalNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView daxiNavigationTv, TextView dtDetailTv, TextView gjDetailTv,
      TextView hosAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daxiNavigationTv = daxiNavigationTv;
    this.dtDetailTv = dtDetailTv;
    this.gjDetailTv = gjDetailTv;
    this.hosAddress = hosAddress;
  }

  public abstract void setViewModel(@Nullable HospitalNavigationViewModel viewModel);

  @Nullable
  public HospitalNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHospitalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or whether root only provides its
    // layout parameters.
    return ViewDataBinding.<ActivityHospitalNavigationBinding>inflateInternal(inflater, R.layout.activity_hospital_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityHospitalNavigationBinding>inflateInternal(inflater, R.layout.activity_hospital_navigation, null, false, component);
  }

  /**
   * Uses the default component, and the view must be the root of an activity_hospital_navigation
   * layout for the cast in the overload below to hold.
   */
  public static ActivityHospitalNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHospitalNavigationBinding)bind(component, view, R.layout.activity_hospital_navigation);
  }
}
