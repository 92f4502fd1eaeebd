/*
 * Holds the three TextViews of the im_message_item_withdraw_layout resource: editTv, timeTv and
 * withdrawTv. inflate builds the views from that layout and bind wraps an existing tree from it.
 * Overloads without a component argument fill in DataBindingUtil's default and hand off to
 * ViewDataBinding with this layout id.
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

public abstract class ImMessageItemWithdrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Initialises ViewDataBinding before storing the views. Each reference is final and set exactly
   * once here.
   */
  protected ImMessageItemWithdrawLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editTv, TextView timeTv, TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTv = editTv;
    this.timeTv = timeTv;
    this.withdrawTv = withdrawTv;
  }

  @NonNull
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the actual inflation happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new views to root immediately. With false,
    // root is used only to build layout parameters.
    return ViewDataBinding.<ImMessageItemWithdrawLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_withdraw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached until the caller adds getRoot() to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemWithdrawLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_withdraw_layout, null, false, component);
  }

  public static ImMessageItemWithdrawLayoutBinding bind(@NonNull View view) {
    // Lets callers bind with only the view by supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageItemWithdrawLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the im_message_item_withdraw_layout id, so view must be the root of a tree
    // inflated from that layout for this cast to hold.
    return (ImMessageItemWithdrawLayoutBinding)bind(component, view, R.layout.im_message_item_withdraw_layout);
  }
}
