/*
 * Exposes the two views of the doctor list child item layout, a container and a name label, behind
 * static factories. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.guahao_doctor_list_child_item_layout, and the bind overloads end in
 * ViewDataBinding.bind with that same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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

public abstract class GuahaoDoctorListChildItemLayoutBinding extends ViewDataBinding {
  /**
   * childLl and nameTv are final, so after construction they always point at the same two views of
   * this inflated row.
   */
  @NonNull
  public final LinearLayout childLl;

  @NonNull
  public final TextView nameTv;

  /**
   * Subclasses supply the two views in this parameter order. Both are distinct types here, so a
   * swap would fail to compile rather than mis-bind.
   */
  protected GuahaoDoctorListChildItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout childLl, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLl = childLl;
    this.nameTv = nameTv;
  }

  @NonNull
  public static GuahaoDoctorListChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoDoctorListChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater also adds the inflated root to root. The binding
    // is returned either way.
    return ViewDataBinding.<GuahaoDoctorListChildItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_doctor_list_child_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuahaoDoctorListChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row inflated without a parent, as list adapters commonly need before a
    // container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoDoctorListChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuahaoDoctorListChildItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_doctor_list_child_item_layout, null, false, component);
  }

  public static GuahaoDoctorListChildItemLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from guahao_doctor_list_child_item_layout. The layout id passed
    // below decides which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuahaoDoctorListChildItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuahaoDoctorListChildItemLayoutBinding)bind(component, view, R.layout.guahao_doctor_list_child_item_layout);
  }
}
