/*
 * Wraps the exam_appointment_list_item resource: five text fields, a clickable-looking
 * LinearLayout root, and a plain View divider. Instances are made by inflating or binding through
 * the static factories. All of them pass R.layout.exam_appointment_list_item to the runtime.
 * ExamAppointmentListItemBindingImpl maps the views into the constructor by id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Has no variables. The binding only exposes the view references below.
 */
public abstract class ExamAppointmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView examNameTv;

  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views are ordered alphabetically by field name, appointmentTv to viewLine.
   * ExamAppointmentListItemBindingImpl casts its array slots into these positions.
   */
  protected ExamAppointmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentTv, TextView deptNameTv, TextView examNameTv,
      LinearLayout goDetailLl, TextView timeTv, TextView tvTips, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTv = appointmentTv;
    this.deptNameTv = deptNameTv;
    this.examNameTv = examNameTv;
    this.goDetailLl = goDetailLl;
    this.timeTv = timeTv;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  /**
   * The usual entry for adapters: give the parent and false so the row gets layout parameters but
   * is not attached yet.
   */
  @NonNull
  public static ExamAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamAppointmentListItemBinding>inflateInternal(inflater, R.layout.exam_appointment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExamAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the root keeps no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ExamAppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamAppointmentListItemBinding>inflateInternal(inflater, R.layout.exam_appointment_list_item, null, false, component);
  }

  public static ExamAppointmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamAppointmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an exam_appointment_list_item layout for the runtime to return
    // this binding type.
    return (ExamAppointmentListItemBinding)bind(component, view, R.layout.exam_appointment_list_item);
  }
}
