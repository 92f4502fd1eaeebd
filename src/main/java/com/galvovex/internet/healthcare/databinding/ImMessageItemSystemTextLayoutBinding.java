/*
 * Gives typed access to the two TextViews of the im_message_item_system_text_layout resource. A
 * binding is obtained by inflating that layout or by binding to views already built from it. The
 * overloads without a component pass DataBindingUtil's default component to those that take one,
 * and each path reaches ViewDataBinding with this layout id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class ImMessageItemSystemTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The superclass is set up first, then contentTv and timeTv are stored once. The fields are
   * final, so they cannot be repointed afterwards.
   */
  protected ImMessageItemSystemTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot with a non-null root adds the inflated views to root. Passing
    // false leaves them detached and uses root only for layout parameters.
    return ViewDataBinding.<ImMessageItemSystemTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_system_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes are not resolved against any container,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemSystemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemSystemTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_system_text_layout, null, false, component);
  }

  public static ImMessageItemSystemTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageItemSystemTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by this layout id, so the cast holds only when view is the root of an
    // im_message_item_system_text_layout tree.
    return (ImMessageItemSystemTextLayoutBinding)bind(component, view, R.layout.im_message_item_system_text_layout);
  }
}
