/*
 * Exposes the ImageView and TextView of the im_message_menu_item_layout resource as final fields.
 * A binding is made either by inflating that layout or by binding to views already inflated from
 * it. Each overload without a component substitutes DataBindingUtil's default component, and every
 * path passes this layout id to ViewDataBinding.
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

public abstract class ImMessageMenuItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIconIv;

  @NonNull
  public final TextView menuIconTv;

  /**
   * Calls the superclass constructor with the component, root and field count before assigning
   * menuIconIv and menuIconTv. Both are final and never change after this.
   */
  protected ImMessageMenuItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuIconIv, TextView menuIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconIv = menuIconIv;
    this.menuIconTv = menuIconTv;
  }

  @NonNull
  public static ImMessageMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated views to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ImMessageMenuItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_menu_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the tree comes back detached and the root's layout
    // attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageMenuItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_menu_item_layout, null, false, component);
  }

  public static ImMessageMenuItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageMenuItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the im_message_menu_item_layout id, so the cast to this type needs
    // view to be the root of a tree from that layout.
    return (ImMessageMenuItemLayoutBinding)bind(component, view, R.layout.im_message_menu_item_layout);
  }
}
