/*
 * Wraps the three views of the doctor_search_list_item_layout resource: two text fields and their
 * enclosing LinearLayout. It is built either by inflating the layout or by binding an existing
 * view. The two-argument forms pick up DataBindingUtil's default component and forward to the
 * deprecated forms, which call the library with this layout's resource id.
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
 * No variables or state beyond the three final view references, which are fixed once the
 * constructor runs.
 */
public abstract class DoctorSearchListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout ll;

  /**
   * Views come in alphabetical order of field name (deptName, doctorName, ll). A subclass
   * constructor must keep that order.
   */
  protected DoctorSearchListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptName, TextView doctorName, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptName = deptName;
    this.doctorName = doctorName;
    this.ll = ll;
  }

  /**
   * The default component may be null when none was installed with DataBindingUtil. That is passed
   * along as is.
   */
  @NonNull
  public static DoctorSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoctorSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorSearchListItemLayoutBinding>inflateInternal(inflater, R.layout.doctor_search_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, so the inflated root stands alone until a
   * caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static DoctorSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorSearchListItemLayoutBinding>inflateInternal(inflater, R.layout.doctor_search_list_item_layout, null, false, component);
  }

  public static DoctorSearchListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorSearchListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from doctor_search_list_item_layout, since
    // the library resolves the binding by that id.
    return (DoctorSearchListItemLayoutBinding)bind(component, view, R.layout.doctor_search_list_item_layout);
  }
}
