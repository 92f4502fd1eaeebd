/*
 * Holds direct references to the widgets of qr_code_dialog_layout and offers the same inflate and
 * bind entry points as the other bindings here. A concrete subclass resolves the views and passes
 * them to the protected constructor, which stores each one in a public final field. Callers then
 * use erweima, name, pBarCode, rel and yiweima without findViewById. The non-deprecated factories
 * add DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class QrCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pBarCode;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView yiweima;

  /**
   * Parameter order must match the order in which the subclass passes its looked-up views. erweima
   * and yiweima are both ImageViews, and name and pBarCode are both TextViews, so a swap would
   * still compile.
   */
  protected QrCodeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView erweima, TextView name, TextView pBarCode, RelativeLayout rel, ImageView yiweima) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erweima = erweima;
    this.name = name;
    this.pBarCode = pBarCode;
    this.rel = rel;
    this.yiweima = yiweima;
  }

  @NonNull
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the tree unattached; root then only supplies layout parameters.
    return ViewDataBinding.<QrCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.qr_code_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static QrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.qr_code_dialog_layout, null, false, component);
  }

  public static QrCodeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static QrCodeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from qr_code_dialog_layout, with the given component.
    return (QrCodeDialogLayoutBinding)bind(component, view, R.layout.qr_code_dialog_layout);
  }
}
