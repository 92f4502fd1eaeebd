/*
 * Gives typed access to the date, num and itemLl views of report_list_item_layout, with static
 * inflate and bind methods that create an instance or attach one. It declares no bound variable,
 * so callers fill the views directly. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding with R.layout.report_list_item_layout.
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

public abstract class ReportListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView num;

  /**
   * The three views arrive already located; the fields are final, so an instance always points at
   * the same views.
   */
  protected ReportListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout itemLl, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemLl = itemLl;
    this.num = num;
  }

  @NonNull
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportListItemLayoutBinding>inflateInternal(inflater, R.layout.report_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that is not attached to any parent.
    return ViewDataBinding.<ReportListItemLayoutBinding>inflateInternal(inflater, R.layout.report_list_item_layout, null, false, component);
  }

  public static ReportListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for view and R.layout.report_list_item_layout down to this type.
    return (ReportListItemLayoutBinding)bind(component, view, R.layout.report_list_item_layout);
  }
}
