/*
 * Typed handle on report_detail that exposes its name, share and content text views, the
 * no-network container and a PDFView, plus a ReportDetailViewModel variable. A concrete subclass
 * resolves the views for the protected constructor and implements setViewModel, which stores
 * mViewModel and schedules a rebind. getViewModel returns whatever was last stored. The inflate
 * and bind overloads follow the same pattern as the other bindings here, adding DataBindingUtil's
 * default component before delegating.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.report.viewmodel.ReportDetailViewModel;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noNetworkLl;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvContent;

  /**
   * Marked Bindable so that notifyPropertyChanged on the viewModel id reaches observers; it stays
   * null until setViewModel is called.
   */
  @Bindable
  protected ReportDetailViewModel mViewModel;

  protected ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, LinearLayout noNetworkLl, PDFView pdfview, TextView share,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.noNetworkLl = noNetworkLl;
    this.pdfview = pdfview;
    this.share = share;
    this.tvContent = tvContent;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation must store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable ReportDetailViewModel viewModel);

  @Nullable
  public ReportDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the tree unattached; root then supplies only layout parameters.
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, null, false, component);
  }

  public static ReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from report_detail; the view model starts unset and is
    // supplied through setViewModel.
    return (ReportDetailBinding)bind(component, view, R.layout.report_detail);
  }
}
