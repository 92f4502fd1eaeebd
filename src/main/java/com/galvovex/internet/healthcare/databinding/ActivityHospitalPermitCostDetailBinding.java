/*
 * Declares the typed binding for the hospital permit cost detail layout, exposing nineteen views
 * as public final fields and holding a bindable HospitalPermitCostDetailViewModel. The views are
 * three LinearLayouts, a RecyclerView for expense types, thirteen TextViews and two plain Views.
 * They are fixed at construction and never reassigned, while the view model is set later through
 * the abstract setViewModel. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_hospital_permit_cost_detail, filling in DataBindingUtil's default component
 * when none is given.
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
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalPermitCostDetailViewModel;

public abstract class ActivityHospitalPermitCostDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseTimeLl;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvExpenseType;

  @NonNull
  public final TextView tvAdmisWard;

  @NonNull
  public final TextView tvAdvancePayment;

  @NonNull
  public final TextView tvBedNum;

  @NonNull
  public final TextView tvDpetName;

  @NonNull
  public final TextView tvHospitalNo;

  @NonNull
  public final TextView tvInHospitalData;

  @NonNull
  public final TextView tvInHospitalDay;

  @NonNull
  public final TextView tvOutHospitalData;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvTimesTips;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvZhuyuanTotalCost;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Null until setViewModel runs, and getViewModel returns it without any check.
   */
  @Bindable
  protected HospitalPermitCostDetailViewModel mViewModel;

  /**
   * The parameters are in the same alphabetical order as the fields; since thirteen of them are
   * TextViews, a caller that swaps two would still compile and bind the wrong views.
   */
  protected ActivityHospitalPermitCostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chooseTimeLl, LinearLayout ll1, LinearLayout ll2,
      RecyclerView rvExpenseType, TextView tvAdmisWard, TextView tvAdvancePayment,
      TextView tvBedNum, TextView tvDpetName, TextView tvHospitalNo, TextView tvInHospitalData,
      TextView tvInHospitalDay, TextView tvOutHospitalData, TextView tvPatientName,
      TextView tvTimesTips, TextView tvTishi, TextView tvTotalCost, TextView tvZhuyuanTotalCost,
      View view, View view1) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTimeLl = chooseTimeLl;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvExpenseType = rvExpenseType;
    this.tvAdmisWard = tvAdmisWard;
    this.tvAdvancePayment = tvAdvancePayment;
    this.tvBedNum = tvBedNum;
    this.tvDpetName = tvDpetName;
    this.tvHospitalNo = tvHospitalNo;
    this.tvInHospitalData = tvInHospitalData;
    this.tvInHospitalDay = tvInHospitalDay;
    this.tvOutHospitalData = tvOutHospitalData;
    this.tvPatientName = tvPatientName;
    this.tvTimesTips = tvTimesTips;
    this.tvTishi = tvTishi;
    this.tvTotalCost = tvTotalCost;
    this.tvZhuyuanTotalCost = tvZhuyuanTotalCost;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Declared abstract, so the implementing subclass supplies the storage and the rebind logic.
   */
  public abstract void setViewModel(@Nullable HospitalPermitCostDetailViewModel viewModel);

  @Nullable
  public HospitalPermitCostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHospitalPermitCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalPermitCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the inflated view to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityHospitalPermitCostDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_permit_cost_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalPermitCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalPermitCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityHospitalPermitCostDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_permit_cost_detail, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityHospitalPermitCostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalPermitCostDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_hospital_permit_cost_detail.
    return (ActivityHospitalPermitCostDetailBinding)bind(component, view, R.layout.activity_hospital_permit_cost_detail);
  }
}
