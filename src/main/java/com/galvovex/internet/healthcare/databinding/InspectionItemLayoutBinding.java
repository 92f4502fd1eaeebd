/*
 * Gives typed access to the two text views of the inspection item layout, plus static ways to
 * obtain a binding. Each inflate and bind variant without a component argument adds
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * R.layout.inspection_item_layout to the ViewDataBinding helpers and casts the result.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class InspectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * The constructor is protected, so only a subclass can build one; the subclass passes in the two
   * views it has already found in the inflated tree.
   */
  protected InspectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static InspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionItemLayoutBinding>inflateInternal(inflater, R.layout.inspection_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<InspectionItemLayoutBinding>inflateInternal(inflater, R.layout.inspection_item_layout, null, false, component);
  }

  @NonNull
  public static InspectionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inspection_item_layout tree; the cast assumes the returned
    // binding is of this type.
    return (InspectionItemLayoutBinding)bind(component, view, R.layout.inspection_item_layout);
  }
}
