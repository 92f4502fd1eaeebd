/*
 * Exposes the container and two text views of the insuplc search list item layout as final fields,
 * plus static helpers to inflate the layout or bind an existing view. Every public helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.insuplc_search_list_item_layout. The
 * variants without a component fill in DataBindingUtil.getDefaultComponent() first.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class InsuplcSearchListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * The view parameters follow the fields' alphabetical order (ll, nameTv, typeTitleTv), and a
   * subclass must pass them in that order.
   */
  protected InsuplcSearchListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, TextView nameTv, TextView typeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.nameTv = nameTv;
    this.typeTitleTv = typeTitleTv;
  }

  @NonNull
  public static InsuplcSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the parent's LayoutParams shape the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuplcSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsuplcSearchListItemLayoutBinding>inflateInternal(inflater, R.layout.insuplc_search_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InsuplcSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuplcSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsuplcSearchListItemLayoutBinding>inflateInternal(inflater, R.layout.insuplc_search_list_item_layout, null, false, component);
  }

  @NonNull
  public static InsuplcSearchListItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same one that inflate(inflater) supplies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuplcSearchListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InsuplcSearchListItemLayoutBinding)bind(component, view, R.layout.insuplc_search_list_item_layout);
  }
}
