/*
 * Declares typed fields for a patient list row: age, default marker, name, bar code, type, sex and
 * two more icons, plus two LinearLayouts (infoLl and the outer ll), on the data binding base
 * class. Static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.patient_list_item_layout, and bind goes through the base bind call with the same id.
 * The component defaults to DataBindingUtil's when none is passed. The ten views are set once, by
 * the protected constructor, from views a concrete subclass finds in the inflated tree.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class PatientListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pBarCode;

  @NonNull
  public final ImageView patientType;

  @NonNull
  public final ImageView protectIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView sex;

  /**
   * Parameters follow field name order, not layout order, so a subclass must map its found views
   * into exactly this sequence.
   */
  protected PatientListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, TextView defaultTv, LinearLayout infoLl,
      LinearLayout ll, TextView name, TextView pBarCode, ImageView patientType, ImageView protectIv,
      ImageView qrCodeIv, ImageView sex) {
    // The base constructor runs before any field is set; the fields stay final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.defaultTv = defaultTv;
    this.infoLl = infoLl;
    this.ll = ll;
    this.name = name;
    this.pBarCode = pBarCode;
    this.patientType = patientType;
    this.protectIv = protectIv;
    this.qrCodeIv = qrCodeIv;
    this.sex = sex;
  }

  @NonNull
  public static PatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patient_list_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root gives the row layout params; attachToRoot true also adds it to that root.
    return ViewDataBinding.<PatientListItemLayoutBinding>inflateInternal(inflater, R.layout.patient_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflater-only form: no parent, no attach, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.patient_list_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PatientListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row gets no layout params until a container adds it.
    return ViewDataBinding.<PatientListItemLayoutBinding>inflateInternal(inflater, R.layout.patient_list_item_layout, null, false, component);
  }

  public static PatientListItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PatientListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a subtype of this class.
    return (PatientListItemLayoutBinding)bind(component, view, R.layout.patient_list_item_layout);
  }
}
