/*
 * Declares typed fields for the two views of the sv_doctor_info_type_item_layout layout, a
 * TextView and a LinearLayout, along with the static factories that create or find the binding for
 * it. Each inflate and bind overload ends in a ViewDataBinding call carrying this layout's id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class SvDoctorInfoTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout ll;

  /**
   * Subclasses locate the two views and pass them in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SvDoctorInfoTypeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.ll = ll;
  }

  @NonNull
  public static SvDoctorInfoTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorInfoTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the data binding mapper creates for this layout id, typed through
    // the type parameter.
    return ViewDataBinding.<SvDoctorInfoTypeItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_info_type_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvDoctorInfoTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorInfoTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SvDoctorInfoTypeItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_info_type_item_layout, null, false, component);
  }

  public static SvDoctorInfoTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvDoctorInfoTypeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which builds the binding for this
    // layout id from view.
    return (SvDoctorInfoTypeItemLayoutBinding)bind(component, view, R.layout.sv_doctor_info_type_item_layout);
  }
}
