/*
 * Keeps typed references to the content text, the noPay and pay buttons and the title text of
 * pay_result_dialog_layout, on top of the data binding base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pay_result_dialog_layout, and every bind overload
 * ends in the base bind call with that id. The shorter overloads supply DataBindingUtil's default
 * component and, without a parent, a null root that is not attached. The protected constructor
 * sets the four views once.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class PayResultDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button noPay;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView title;

  /**
   * Calls the base constructor first, then stores the four views; all must be non-null to match
   * the field annotations.
   */
  protected PayResultDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, Button noPay, Button pay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.noPay = noPay;
    this.pay = pay;
    this.title = title;
  }

  @NonNull
  public static PayResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pay_result_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PayResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the dialog content
    // to it.
    return ViewDataBinding.<PayResultDialogLayoutBinding>inflateInternal(inflater, R.layout.pay_result_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PayResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflater-only form with no parent, suited to content that a dialog attaches itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pay_result_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PayResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the content without container layout params at inflation time.
    return ViewDataBinding.<PayResultDialogLayoutBinding>inflateInternal(inflater, R.layout.pay_result_dialog_layout, null, false, component);
  }

  public static PayResultDialogLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PayResultDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a subtype of this class for this layout id.
    return (PayResultDialogLayoutBinding)bind(component, view, R.layout.pay_result_dialog_layout);
  }
}
