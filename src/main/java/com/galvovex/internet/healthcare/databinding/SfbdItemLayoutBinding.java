/*
 * Wraps the sfbd_item_layout views in final fields: the lineV image plus the text views
 * nodeNameTv, nodeDealNameTv, nodeStatusContentTv, nodeRejectReasonTv and nodeTimeTv. A binding
 * comes either from inflating that layout or from bind over a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component on to the ones
 * that call ViewDataBinding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class SfbdItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineV;

  @NonNull
  public final TextView nodeDealNameTv;

  @NonNull
  public final TextView nodeNameTv;

  @NonNull
  public final TextView nodeRejectReasonTv;

  @NonNull
  public final TextView nodeStatusContentTv;

  @NonNull
  public final TextView nodeTimeTv;

  /**
   * Five of the six views are TextViews received by position, so their order at the call site
   * alone decides which field refers to which widget.
   */
  protected SfbdItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lineV, TextView nodeDealNameTv, TextView nodeNameTv, TextView nodeRejectReasonTv,
      TextView nodeStatusContentTv, TextView nodeTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineV = lineV;
    this.nodeDealNameTv = nodeDealNameTv;
    this.nodeNameTv = nodeNameTv;
    this.nodeRejectReasonTv = nodeRejectReasonTv;
    this.nodeStatusContentTv = nodeStatusContentTv;
    this.nodeTimeTv = nodeTimeTv;
  }

  @NonNull
  public static SfbdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false uses root only for the new view's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfbdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfbdItemLayoutBinding>inflateInternal(inflater, R.layout.sfbd_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SfbdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfbdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<SfbdItemLayoutBinding>inflateInternal(inflater, R.layout.sfbd_item_layout, null, false, component);
  }

  public static SfbdItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfbdItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library choose the binding for the view; the cast expects this type
    // back.
    return (SfbdItemLayoutBinding)bind(component, view, R.layout.sfbd_item_layout);
  }
}
