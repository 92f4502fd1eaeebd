/*
 * Binding for the address_item_layout layout that exposes its seven views with ids as final
 * fields. It declares no variables and overrides no binding logic, so it only gives callers typed
 * access to those widgets. Instances come from inflate, for a new tree, or from bind, for a view
 * already built from this layout; both go through ViewDataBinding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class AddressItemLayoutBinding extends ViewDataBinding {
  /**
   * The fields are final and are assigned once in the constructor, so adapters holding this
   * binding can keep using the same views across rebinds.
   */
  @NonNull
  public final ImageView defaultIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The arguments are stored by position, so their order must match the order the concrete
   * subclass passes its mapped views in; swapping two would attach the wrong widget to a field.
   */
  protected AddressItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultIv, TextView deleteTv, TextView detailAddress, ImageView editIv,
      LinearLayout itemLl, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultIv = defaultIv;
    this.deleteTv = deleteTv;
    this.detailAddress = detailAddress;
    this.editIv = editIv;
    this.itemLl = itemLl;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates address_item_layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AddressItemLayoutBinding>inflateInternal(inflater, R.layout.address_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<AddressItemLayoutBinding>inflateInternal(inflater, R.layout.address_item_layout, null, false, component);
  }

  public static AddressItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)
   * or DataBindingUtil.bind().
   */
  @Deprecated
  public static AddressItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from address_item_layout and casts the shared bind result to this
    // type.
    return (AddressItemLayoutBinding)bind(component, view, R.layout.address_item_layout);
  }
}
