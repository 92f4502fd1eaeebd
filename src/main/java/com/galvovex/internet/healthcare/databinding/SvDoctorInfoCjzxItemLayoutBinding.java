/*
 * Holds the bgLl container and the nameTv text view of sv_doctor_info_cjzx_item_layout as final
 * fields. An instance is made by inflating that layout or by binding a view already inflated from
 * it. The component-free overloads forward DataBindingUtil's default component to those that call
 * into ViewDataBinding.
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

public abstract class SvDoctorInfoCjzxItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgLl;

  @NonNull
  public final TextView nameTv;

  /**
   * bgLl and nameTv differ in type, so a swapped argument order fails to compile rather than
   * binding the wrong view.
   */
  protected SvDoctorInfoCjzxItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgLl, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLl = bgLl;
    this.nameTv = nameTv;
  }

  @NonNull
  public static SvDoctorInfoCjzxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false takes only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorInfoCjzxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SvDoctorInfoCjzxItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_info_cjzx_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvDoctorInfoCjzxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorInfoCjzxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the item is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SvDoctorInfoCjzxItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_info_cjzx_item_layout, null, false, component);
  }

  public static SvDoctorInfoCjzxItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvDoctorInfoCjzxItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets the library choose the binding for the view; the cast relies on
    // receiving this type.
    return (SvDoctorInfoCjzxItemLayoutBinding)bind(component, view, R.layout.sv_doctor_info_cjzx_item_layout);
  }
}
