/*
 * Gives typed access to the single time text view of the doctor schedule item layout through the
 * data binding library. Static inflate overloads inflate doctor_schedule_item_layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view. The short
 * forms forward with DataBindingUtil.getDefaultComponent().
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class DoctorScheduleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeTv;

  /**
   * The base class receives _localFieldCount, and the subclass supplies the located view.
   */
  protected DoctorScheduleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
  }

  @NonNull
  public static DoctorScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root is needed when attachToRoot is true, because the item is then added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.doctor_schedule_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the item detached, with no container layout parameters.
    return ViewDataBinding.<DoctorScheduleItemLayoutBinding>inflateInternal(inflater, R.layout.doctor_schedule_item_layout, null, false, component);
  }

  public static DoctorScheduleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorScheduleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding for this layout id from the view, and the cast narrows it to
    // this type.
    return (DoctorScheduleItemLayoutBinding)bind(component, view, R.layout.doctor_schedule_item_layout);
  }
}
