/*
 * Typed handle on refund_dialog_layout that exposes its text field, title and two buttons as
 * public final fields. A concrete subclass finds the widgets and hands them to the protected
 * constructor, and callers then reach contentEd, noPay, pay and title through these fields. The
 * inflate and bind overloads mirror the other bindings here, with the short forms adding
 * DataBindingUtil's default component before delegating to the deprecated forms.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class RefundDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEd;

  @NonNull
  public final Button noPay;

  @NonNull
  public final Button pay;

  @NonNull
  public final TextView title;

  /**
   * noPay and pay are both Buttons, so a subclass passing them in the wrong order would compile
   * yet swap the two fields.
   */
  protected RefundDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEd, Button noPay, Button pay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEd = contentEd;
    this.noPay = noPay;
    this.pay = pay;
    this.title = title;
  }

  @NonNull
  public static RefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; false leaves it detached, using root
    // only for layout parameters.
    return ViewDataBinding.<RefundDialogLayoutBinding>inflateInternal(inflater, R.layout.refund_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundDialogLayoutBinding>inflateInternal(inflater, R.layout.refund_dialog_layout, null, false, component);
  }

  public static RefundDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RefundDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from refund_dialog_layout, using the given component.
    return (RefundDialogLayoutBinding)bind(component, view, R.layout.refund_dialog_layout);
  }
}
