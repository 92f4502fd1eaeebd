/*
 * Exposes typed fields for the ImageView erweima, the patient code text and the enclosing
 * RelativeLayout of patient_code_dialog_layout, built on the data binding base class. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.patient_code_dialog_layout, and both bind overloads end in the base bind call with the
 * same id. The overloads without a component use DataBindingUtil's default one. The protected
 * constructor is the only place the fields are set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class PatientCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView patientCodeTv;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Passes the binding component, root and local field count to the base class, then stores the
   * three views, which must be non-null.
   */
  protected PatientCodeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView erweima, TextView patientCodeTv, RelativeLayout rel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erweima = erweima;
    this.patientCodeTv = patientCodeTv;
    this.rel = rel;
  }

  @NonNull
  public static PatientCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patient_code_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PatientCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, if present, gives layout params; attachToRoot decides whether the content is also
    // added under it.
    return ViewDataBinding.<PatientCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.patient_code_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatientCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patient_code_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PatientCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the content has no container layout params at inflation time.
    return ViewDataBinding.<PatientCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.patient_code_dialog_layout, null, false, component);
  }

  public static PatientCodeDialogLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PatientCodeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library's binding for this layout id extends this class.
    return (PatientCodeDialogLayoutBinding)bind(component, view, R.layout.patient_code_dialog_layout);
  }
}
