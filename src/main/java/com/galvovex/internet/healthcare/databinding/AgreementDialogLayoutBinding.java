/*
 * Binding for the agreement_dialog_layout layout, giving typed access to its two buttons and its
 * content text view. It has no variables or binding expressions. inflate builds a new tree, and
 * bind wraps an existing one; both go through ViewDataBinding.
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

public abstract class AgreementDialogLayoutBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once by the constructor, so it refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button refuseBtn;

  /**
   * The three views are stored by position, so the concrete subclass must pass them in this order:
   * agreeBtn, then contentTv, then refuseBtn.
   */
  protected AgreementDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeBtn, TextView contentTv, Button refuseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.contentTv = contentTv;
    this.refuseBtn = refuseBtn;
  }

  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates agreement_dialog_layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.agreement_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static AgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root view has no layout params from a container.
    return ViewDataBinding.<AgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.agreement_dialog_layout, null, false, component);
  }

  public static AgreementDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)
   * or DataBindingUtil.bind().
   */
  @Deprecated
  public static AgreementDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from agreement_dialog_layout and casts the shared bind result to this
    // type.
    return (AgreementDialogLayoutBinding)bind(component, view, R.layout.agreement_dialog_layout);
  }
}
