/*
 * Holds typed references to the views of hospital_center_list_item, two TextViews, an ImageView
 * and a LinearLayout, with no bound variables. Every inflate overload and bind resolves through
 * ViewDataBinding with R.layout.hospital_center_list_item, and the overloads without a component
 * use DataBindingUtil's default one. Subclasses pass the found views to the protected constructor,
 * which stores each in a final field.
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

public abstract class HospitalCenterListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout itemLl;

  /**
   * iconDesc and iconName are both TextViews, so passing them in swapped order would compile; the
   * order here is iconDesc, iconIv, iconName, itemLl.
   */
  protected HospitalCenterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconDesc, ImageView iconIv, TextView iconName,
      LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.itemLl = itemLl;
  }

  @NonNull
  public static HospitalCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout parameters, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<HospitalCenterListItemBinding>inflateInternal(inflater, R.layout.hospital_center_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HospitalCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<HospitalCenterListItemBinding>inflateInternal(inflater, R.layout.hospital_center_list_item, null, false, component);
  }

  public static HospitalCenterListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HospitalCenterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.hospital_center_list_item.
    return (HospitalCenterListItemBinding)bind(component, view, R.layout.hospital_center_list_item);
  }
}
