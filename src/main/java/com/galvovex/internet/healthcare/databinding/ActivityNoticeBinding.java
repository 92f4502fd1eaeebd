/*
 * Exposes the views of the activity_notice layout as typed final fields and holds an optional
 * NoticeViewModel for data binding. Callers get an instance from inflate, which builds the layout,
 * or from bind, which wraps a view that is already inflated. Each overload without a component
 * passes the default component from DataBindingUtil to its deprecated twin. A concrete subclass
 * supplies setViewModel and hands the views to the constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.setting.viewmodel.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout webLl;

  @NonNull
  public final WebView webView;

  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order. Several parameters share a type, so two swapped
   * Button or LinearLayout arguments would still compile but wire the wrong view to a field.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeBtn, LinearLayout btnLl, ImageView goBack, LinearLayout llTip,
      LinearLayout noDataLl, Button refuseBtn, TextView titleTv, TextView tvContent,
      LinearLayout webLl, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.btnLl = btnLl;
    this.goBack = goBack;
    this.llTip = llTip;
    this.noDataLl = noDataLl;
    this.refuseBtn = refuseBtn;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
    this.webLl = webLl;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete subclass decides whether storing the model also marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model, or after it was given null.
   */
  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new layout is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_notice layout. The result of the framework
   * lookup is cast to this type.
   */
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
