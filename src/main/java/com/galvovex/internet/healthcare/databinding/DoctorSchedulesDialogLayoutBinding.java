/*
 * Gives typed access to the views of the doctor_schedules_dialog_layout resource, so callers need
 * no findViewById lookups. A caller gets an instance in one of two ways: it inflates the layout
 * with one of the static inflate methods, or it wraps an already inflated view with bind. Each
 * route passes the layout id to the data binding runtime, which builds the concrete subclass and
 * hands every view to the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component and then delegate, so both routes end at the same library
 * calls.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;

/**
 * Abstract, so instances come only from the factories below; the runtime picks the concrete class
 * that fills these final view fields.
 */
public abstract class DoctorSchedulesDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical order of their field names, close through tvTitle. A subclass
   * must pass them in that order. _localFieldCount goes to the superclass unchanged.
   */
  protected DoctorSchedulesDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView deptName, TextView doctorName,
      TextView price, TextView time, RecyclerView timeList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deptName = deptName;
    this.doctorName = doctorName;
    this.price = price;
    this.time = time;
    this.timeList = timeList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DoctorSchedulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller attaches the view itself.
   */
  @NonNull
  @Deprecated
  public static DoctorSchedulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorSchedulesDialogLayoutBinding>inflateInternal(inflater, R.layout.doctor_schedules_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorSchedulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  @Deprecated
  public static DoctorSchedulesDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorSchedulesDialogLayoutBinding>inflateInternal(inflater, R.layout.doctor_schedules_dialog_layout, null, false, component);
  }

  public static DoctorSchedulesDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorSchedulesDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated doctor_schedules_dialog_layout, because the
    // runtime matches it against this layout id before the cast.
    return (DoctorSchedulesDialogLayoutBinding)bind(component, view, R.layout.doctor_schedules_dialog_layout);
  }
}
