/*
 * Exposes the two ImageViews of sv_add_pic_item_layout, picIv and deletePicIv, as final fields.
 * Callers either inflate the layout or bind an already inflated view of it. The overloads without
 * a component argument add DataBindingUtil's default component and forward to the ones that call
 * ViewDataBinding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class SvAddPicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deletePicIv;

  @NonNull
  public final ImageView picIv;

  /**
   * Both views are ImageViews taken by position, so swapping them at the call site would compile
   * yet make each field refer to the other's widget.
   */
  protected SvAddPicItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deletePicIv, ImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePicIv = deletePicIv;
    this.picIv = picIv;
  }

  @NonNull
  public static SvAddPicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvAddPicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SvAddPicItemLayoutBinding>inflateInternal(inflater, R.layout.sv_add_pic_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvAddPicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvAddPicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item is inflated detached and without parent layout parameters.
    return ViewDataBinding.<SvAddPicItemLayoutBinding>inflateInternal(inflater, R.layout.sv_add_pic_item_layout, null, false, component);
  }

  public static SvAddPicItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvAddPicItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding for the view; the cast expects this type back.
    return (SvAddPicItemLayoutBinding)bind(component, view, R.layout.sv_add_pic_item_layout);
  }
}
