/*
 * Gives direct fields for the six child views of sf_item_layout: three ImageViews (keyNodeIv,
 * lineV, nodeIv) and three TextViews for node content, time and title. Instances come from
 * inflating the layout or from bind on a view of that layout. The component-free overloads supply
 * DataBindingUtil's default component before delegating to ViewDataBinding.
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

public abstract class SfItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView keyNodeIv;

  @NonNull
  public final ImageView lineV;

  @NonNull
  public final TextView nodeContentTv;

  @NonNull
  public final ImageView nodeIv;

  @NonNull
  public final TextView nodeTimeTv;

  @NonNull
  public final TextView nodeTitleTv;

  /**
   * Views are stored as passed; within the ImageView group and the TextView group, argument order
   * alone decides which field each view reaches.
   */
  protected SfItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keyNodeIv, ImageView lineV, TextView nodeContentTv, ImageView nodeIv,
      TextView nodeTimeTv, TextView nodeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyNodeIv = keyNodeIv;
    this.lineV = lineV;
    this.nodeContentTv = nodeContentTv;
    this.nodeIv = nodeIv;
    this.nodeTimeTv = nodeTimeTv;
    this.nodeTitleTv = nodeTitleTv;
  }

  @NonNull
  public static SfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only applies root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SfItemLayoutBinding>inflateInternal(inflater, R.layout.sf_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SfItemLayoutBinding>inflateInternal(inflater, R.layout.sf_item_layout, null, false, component);
  }

  public static SfItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SfItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding for the view, and the cast depends on it being this class.
    return (SfItemLayoutBinding)bind(component, view, R.layout.sf_item_layout);
  }
}
