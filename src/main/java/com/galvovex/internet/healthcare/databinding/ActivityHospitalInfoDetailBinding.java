/*
 * Declares the typed binding for the hospital info detail layout, which exposes the phone and web
 * address TextViews and the WebView as final fields and holds the bindable
 * HospitalInfoDetailViewModel. All the static inflate and bind methods route through the
 * ViewDataBinding base class with R.layout.activity_hospital_info_detail, and the overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalInfoDetailViewModel;

public abstract class ActivityHospitalInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView webAddress;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, this is null until a
   * model is set.
   */
  @Bindable
  protected HospitalInfoDetailViewModel mViewModel;

  protected ActivityHospitalInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView phone, TextView webAddress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.webAddress = webAddress;
    this.webView = webView;
  }

  /**
   * ActivityHospitalInfoDetailBindingImpl implements this by storing the model, setting its dirty
   * bit and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable HospitalInfoDetailViewModel viewModel);

  @Nullable
  public HospitalInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHospitalInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is true, the inflated root is added to that parent;
    // when it is false, the parent only supplies layout parameters.
    return ViewDataBinding.<ActivityHospitalInfoDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityHospitalInfoDetailBinding>inflateInternal(inflater, R.layout.activity_hospital_info_detail, null, false, component);
  }

  public static ActivityHospitalInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated, and the cast assumes that view came from
    // activity_hospital_info_detail.
    return (ActivityHospitalInfoDetailBinding)bind(component, view, R.layout.activity_hospital_info_detail);
  }
}
