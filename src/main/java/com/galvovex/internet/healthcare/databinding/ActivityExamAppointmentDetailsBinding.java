/*
 * Gives typed access to the views of the activity_exam_appointment_details layout and holds an
 * ExamineAppointmentDetailsViewModel. Instances come from the static inflate and bind factories,
 * which call the data binding library's ViewDataBinding helpers with the default component unless
 * a component is given. The concrete subclass passes the located views to the protected
 * constructor, implements setViewModel, and reads mViewModel when it rebinds.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentDetailsViewModel;

/**
 * Abstract; ActivityExamAppointmentDetailsBindingImpl stores the model and performs rebinding,
 * while this class holds the 20 final view references.
 */
public abstract class ActivityExamAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView examTips;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llBackground;

  /**
   * Declared as a TextView despite its prefix; the subclass cast for bindings slot 19 must match
   * this type.
   */
  @NonNull
  public final TextView llExamTips;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvApplayDate;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvExamPreject;

  @NonNull
  public final TextView tvHospitalNo;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvSelectData;

  @NonNull
  public final TextView tvSelectResources;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ExamineAppointmentDetailsViewModel mViewModel;

  /**
   * Assigns each located view to its field; ViewDataBinding uses _localFieldCount to size its
   * observable-field tracking, and the subclass passes 0.
   */
  protected ActivityExamAppointmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextView examTips, ImageView image1, ImageView image2,
      ImageView imgStatus, LinearLayout llBackground, TextView llExamTips, LinearLayout llTip,
      TextView tvApplayDate, TextView tvDeptName, TextView tvExamPreject, TextView tvHospitalNo,
      TextView tvPatientAge, TextView tvPatientName, TextView tvPatientSex, TextView tvSelectData,
      TextView tvSelectResources, TextView tvSelectTime, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.examTips = examTips;
    this.image1 = image1;
    this.image2 = image2;
    this.imgStatus = imgStatus;
    this.llBackground = llBackground;
    this.llExamTips = llExamTips;
    this.llTip = llTip;
    this.tvApplayDate = tvApplayDate;
    this.tvDeptName = tvDeptName;
    this.tvExamPreject = tvExamPreject;
    this.tvHospitalNo = tvHospitalNo;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvSelectData = tvSelectData;
    this.tvSelectResources = tvSelectResources;
    this.tvSelectTime = tvSelectTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable ExamineAppointmentDetailsViewModel ViewModel);

  /**
   * Returns the model last stored by setViewModel, or null before any call.
   */
  @Nullable
  public ExamineAppointmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityExamAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_exam_appointment_details; the type argument relies on the library
   * mapping that layout to this binding.
   */
  @NonNull
  @Deprecated
  public static ActivityExamAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_exam_appointment_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches binding.getRoot() itself, for example as the
   * activity's content view.
   */
  @NonNull
  public static ActivityExamAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with false means the root element's layout params are not resolved against a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityExamAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_exam_appointment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityExamAppointmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from activity_exam_appointment_details, whose id
   * is passed here.
   */
  @Deprecated
  public static ActivityExamAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExamAppointmentDetailsBinding)bind(component, view, R.layout.activity_exam_appointment_details);
  }
}
