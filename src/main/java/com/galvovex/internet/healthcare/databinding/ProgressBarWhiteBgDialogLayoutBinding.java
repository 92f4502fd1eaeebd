/*
 * Typed access to views built from progress_bar_white_bg_dialog_layout, shaped the same way as the
 * other dialog bindings here: inflate overloads create the view tree and bind overloads wrap an
 * existing one. The non-deprecated overloads add DataBindingUtil's default component and delegate
 * to the deprecated ones. Those hand the layout id to ViewDataBinding so it can build the matching
 * concrete subclass. No view fields are declared, so only the root is reachable through getRoot.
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

public abstract class ProgressBarWhiteBgDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is returned unattached, and root serves only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarWhiteBgDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_white_bg_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ProgressBarWhiteBgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, sized without any container's layout
    // parameters.
    return ViewDataBinding.<ProgressBarWhiteBgDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_white_bg_dialog_layout, null, false, component);
  }

  public static ProgressBarWhiteBgDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ProgressBarWhiteBgDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, using the given
    // component.
    return (ProgressBarWhiteBgDialogLayoutBinding)bind(component, view, R.layout.progress_bar_white_bg_dialog_layout);
  }

  protected ProgressBarWhiteBgDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
