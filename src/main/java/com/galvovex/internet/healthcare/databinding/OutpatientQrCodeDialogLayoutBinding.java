/*
 * Holds typed references to the ImageView erweima, the pBarCode text and the surrounding
 * RelativeLayout of outpatient_qr_code_dialog_layout, on top of the data binding base class. Its
 * inflate and bind overloads are thin routes to ViewDataBinding.inflateInternal and the base bind
 * call with that layout id. The shorter forms fill in DataBindingUtil's default component and,
 * when there is no parent, a null root that is not attached. The views arrive only through the
 * protected constructor and stay fixed for the binding's lifetime.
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

public abstract class OutpatientQrCodeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView pBarCode;

  @NonNull
  public final RelativeLayout rel;

  protected OutpatientQrCodeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView erweima, TextView pBarCode, RelativeLayout rel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erweima = erweima;
    this.pBarCode = pBarCode;
    this.rel = rel;
  }

  @NonNull
  public static OutpatientQrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not have to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.outpatient_qr_code_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OutpatientQrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding already typed for this layout; a non-null root with attachToRoot true
    // also adds the dialog content to it.
    return ViewDataBinding.<OutpatientQrCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.outpatient_qr_code_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OutpatientQrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater-only form gives the content no parent, which suits a dialog that sets its own
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.outpatient_qr_code_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OutpatientQrCodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated content has no layout params from a container.
    return ViewDataBinding.<OutpatientQrCodeDialogLayoutBinding>inflateInternal(inflater, R.layout.outpatient_qr_code_dialog_layout, null, false, component);
  }

  public static OutpatientQrCodeDialogLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OutpatientQrCodeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library producing a subtype of this class for this layout id.
    return (OutpatientQrCodeDialogLayoutBinding)bind(component, view, R.layout.outpatient_qr_code_dialog_layout);
  }
}
