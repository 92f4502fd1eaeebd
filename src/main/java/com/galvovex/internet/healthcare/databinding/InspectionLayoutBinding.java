/*
 * Holds typed references to five views of the inspection layout (a container, three text views and
 * an icon) and the static factories that create or attach the binding. The short inflate and bind
 * calls fetch DataBindingUtil's default component and delegate to the deprecated overloads. Only
 * those overloads name R.layout.inspection_layout.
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

public abstract class InspectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView opAddressTv;

  @NonNull
  public final ImageView opIconIv;

  @NonNull
  public final TextView opTypeTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * The view arguments are stored unchanged, and because the fields are final they cannot be
   * swapped later.
   */
  protected InspectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView opAddressTv, ImageView opIconIv, TextView opTypeTv,
      TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.opAddressTv = opAddressTv;
    this.opIconIv = opIconIv;
    this.opTypeTv = opTypeTv;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static InspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes its layout parameters from it, and is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<InspectionLayoutBinding>inflateInternal(inflater, R.layout.inspection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionLayoutBinding>inflateInternal(inflater, R.layout.inspection_layout, null, false, component);
  }

  @NonNull
  public static InspectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the view must come from
    // inspection_layout for its views to match these fields.
    return (InspectionLayoutBinding)bind(component, view, R.layout.inspection_layout);
  }
}
