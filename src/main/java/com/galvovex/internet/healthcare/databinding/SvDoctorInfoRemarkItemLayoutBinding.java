/*
 * Declares typed fields for the views of the sv_doctor_info_remark_item_layout layout: a
 * WarpLinearLayout, three text views and five image views. The static inflate and bind overloads
 * delegate to ViewDataBinding, passing this layout's resource id, and return the concrete binding
 * built for that layout, which callers use through this abstract type. Overloads without a
 * component argument substitute DataBindingUtil's default component.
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

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

public abstract class SvDoctorInfoRemarkItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WarpLinearLayout autoLl;

  @NonNull
  public final TextView deteTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the view arguments arrive already located by the subclass.
   */
  protected SvDoctorInfoRemarkItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WarpLinearLayout autoLl, TextView deteTv, TextView introduceTv,
      TextView name, ImageView start1, ImageView start2, ImageView start3, ImageView start4,
      ImageView start5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLl = autoLl;
    this.deteTv = deteTv;
    this.introduceTv = introduceTv;
    this.name = name;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
  }

  @NonNull
  public static SvDoctorInfoRemarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both of these
    // inflate paths reach inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorInfoRemarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SvDoctorInfoRemarkItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_info_remark_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvDoctorInfoRemarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorInfoRemarkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, matching the three-argument form with root null and
    // attachToRoot false.
    return ViewDataBinding.<SvDoctorInfoRemarkItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_info_remark_item_layout, null, false, component);
  }

  public static SvDoctorInfoRemarkItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvDoctorInfoRemarkItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows what ViewDataBinding.bind returns after resolving the binding class from
    // the layout id passed here.
    return (SvDoctorInfoRemarkItemLayoutBinding)bind(component, view, R.layout.sv_doctor_info_remark_item_layout);
  }
}
