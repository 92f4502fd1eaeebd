/*
 * Holds typed references to the views of the report_list layout and the ReportListViewModel bound
 * to them, and offers static inflate and bind methods that create an instance or attach one to an
 * existing view. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.report_list to ViewDataBinding. The view fields are final and set once by the
 * constructor. setViewModel is abstract, so the subclass stores mViewModel and schedules the
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.viewmodel.ReportListViewModel;

public abstract class ReportListBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseDateTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView jianchTv;

  @NonNull
  public final View jianchaLine;

  @NonNull
  public final LinearLayout jianchaLl;

  @NonNull
  public final View jianyanLine;

  @NonNull
  public final LinearLayout jianyanLl;

  @NonNull
  public final TextView jianyanTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final LinearLayout noNetworkLl;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected ReportListViewModel mViewModel;

  /**
   * The thirteen views arrive already located, in alphabetical order of field name; five are
   * TextViews, so swapping two of them still compiles but wires the wrong field.
   */
  protected ReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseDateTv, ImageView closeIv, TextView jianchTv, View jianchaLine,
      LinearLayout jianchaLl, View jianyanLine, LinearLayout jianyanLl, TextView jianyanTv,
      TextView name, LinearLayout noDataLl, LinearLayout noNetworkLl, RecyclerView reportList,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateTv = chooseDateTv;
    this.closeIv = closeIv;
    this.jianchTv = jianchTv;
    this.jianchaLine = jianchaLine;
    this.jianchaLl = jianchaLl;
    this.jianyanLine = jianyanLine;
    this.jianyanLl = jianyanLl;
    this.jianyanTv = jianyanTv;
    this.name = name;
    this.noDataLl = noDataLl;
    this.noNetworkLl = noNetworkLl;
    this.reportList = reportList;
    this.timeTv = timeTv;
  }

  /**
   * ReportListBindingImpl stores the model, sets a dirty bit and requests a rebind; null is
   * accepted and later removes the click handler.
   */
  public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

  @Nullable
  public ReportListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportListBinding>inflateInternal(inflater, R.layout.report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that is not attached to any parent.
    return ViewDataBinding.<ReportListBinding>inflateInternal(inflater, R.layout.report_list, null, false, component);
  }

  public static ReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for view and R.layout.report_list down to this type.
    return (ReportListBinding)bind(component, view, R.layout.report_list);
  }
}
