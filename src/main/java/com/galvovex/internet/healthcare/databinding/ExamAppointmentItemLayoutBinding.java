/*
 * Gives direct access to the five views of the exam_appointment_item_layout resource: a
 * LinearLayout and four text fields. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which wraps one that already exists. Both families of overloads reduce to a
 * single library call that carries this layout's id and a binding component, using
 * DataBindingUtil's default when none is given.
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
 * The view fields are assigned once in the constructor and never reassigned.
 */
public abstract class ExamAppointmentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDeptAddress;

  @NonNull
  public final TextView tvDeptTime;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameters follow the alphabetical order of the field names llTime, timeTv, tvDeptAddress,
   * tvDeptTime, tvNumber. A subclass must match it.
   */
  protected ExamAppointmentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTime, TextView timeTv, TextView tvDeptAddress,
      TextView tvDeptTime, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.timeTv = timeTv;
    this.tvDeptAddress = tvDeptAddress;
    this.tvDeptTime = tvDeptTime;
    this.tvNumber = tvNumber;
  }

  /**
   * Forwards with DataBindingUtil's default component, which can be null if none was installed.
   */
  @NonNull
  public static ExamAppointmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. False lets root supply only layout parameters.
   */
  @NonNull
  @Deprecated
  public static ExamAppointmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamAppointmentItemLayoutBinding>inflateInternal(inflater, R.layout.exam_appointment_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExamAppointmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the result is a detached tree.
   */
  @NonNull
  @Deprecated
  public static ExamAppointmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamAppointmentItemLayoutBinding>inflateInternal(inflater, R.layout.exam_appointment_item_layout, null, false, component);
  }

  public static ExamAppointmentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamAppointmentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from exam_appointment_item_layout, because the runtime
    // resolves the binding by that id.
    return (ExamAppointmentItemLayoutBinding)bind(component, view, R.layout.exam_appointment_item_layout);
  }
}
