/*
 * Gives typed entry points for views built from progress_bar_dialog_layout: the inflate overloads
 * create the view tree from that layout, and the bind overloads wrap a tree that already exists.
 * Each short overload fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes the layout id to the ViewDataBinding helpers that build the concrete
 * subclass. The class declares no view fields, so callers reach only the root through getRoot.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class ProgressBarDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ProgressBarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached and without a container's
    // layout parameters.
    return ViewDataBinding.<ProgressBarDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_dialog_layout, null, false, component);
  }

  public static ProgressBarDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ProgressBarDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProgressBarDialogLayoutBinding)bind(component, view, R.layout.progress_bar_dialog_layout);
  }

  protected ProgressBarDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
