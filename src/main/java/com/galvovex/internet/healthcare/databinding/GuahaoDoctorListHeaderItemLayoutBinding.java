/*
 * Wraps the doctor list header item layout: a text view and an image view, plus static ways to
 * inflate the layout or bind to an existing view of it. Every path resolves to
 * R.layout.guahao_doctor_list_header_item_layout. The non-deprecated overloads differ only in
 * supplying DataBindingUtil.getDefaultComponent() as the component before forwarding.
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

public abstract class GuahaoDoctorListHeaderItemLayoutBinding extends ViewDataBinding {
  /**
   * haobeiTv and showIv are final and set in the constructor, so callers can hold them for as long
   * as the binding lives.
   */
  @NonNull
  public final TextView haobeiTv;

  @NonNull
  public final ImageView showIv;

  /**
   * The base constructor runs before the two assignments. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected GuahaoDoctorListHeaderItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView haobeiTv, ImageView showIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haobeiTv = haobeiTv;
    this.showIv = showIv;
  }

  @NonNull
  public static GuahaoDoctorListHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component argument here is the default one set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoDoctorListHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<GuahaoDoctorListHeaderItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_doctor_list_header_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuahaoDoctorListHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout parameters from the layout resource are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoDoctorListHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuahaoDoctorListHeaderItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_doctor_list_header_item_layout, null, false, component);
  }

  public static GuahaoDoctorListHeaderItemLayoutBinding bind(@NonNull View view) {
    // The view must come from guahao_doctor_list_header_item_layout for the returned binding to
    // match this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuahaoDoctorListHeaderItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuahaoDoctorListHeaderItemLayoutBinding)bind(component, view, R.layout.guahao_doctor_list_header_item_layout);
  }
}
