/*
 * Holds typed references to a RecyclerView, a LinearLayout and a SwipeRefreshLayout from one
 * layout, plus a bindable FocusDoctorListViewModel, and offers static factories that inflate or
 * bind that layout. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding. A concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel;

public abstract class ActivityFocusDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @Bindable
  protected FocusDoctorListViewModel mViewModel;

  /**
   * Views arrive already looked up, and the fields are final, so a binding keeps the same three
   * views for its whole lifetime; _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected ActivityFocusDoctorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LinearLayout noDataLl,
      SwipeRefreshLayout pullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noDataLl = noDataLl;
    this.pullRefresh = pullRefresh;
  }

  /**
   * The subclass decides what a new model triggers, such as dirty bits and rebinding; getViewModel
   * below only reads the stored field.
   */
  public abstract void setViewModel(@Nullable FocusDoctorListViewModel viewModel);

  @Nullable
  public FocusDoctorListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFocusDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusDoctorListBinding>inflateInternal(inflater, R.layout.activity_focus_doctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusDoctorListBinding>inflateInternal(inflater, R.layout.activity_focus_doctor_list, null, false, component);
  }

  /**
   * Expects a view already inflated from this same layout, because the two-argument overload casts
   * whatever ViewDataBinding.bind returns to this type.
   */
  public static ActivityFocusDoctorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusDoctorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFocusDoctorListBinding)bind(component, view, R.layout.activity_focus_doctor_list);
  }
}
