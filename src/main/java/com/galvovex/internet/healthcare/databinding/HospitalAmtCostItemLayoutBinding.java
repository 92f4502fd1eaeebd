/*
 * Holds typed references to the views of hospital_amt_cost_item_layout: two TextViews, an
 * ImageView, two LinearLayouts and a nested RecyclerView, with no bound variables. The shorter
 * inflate overloads and bind fill in DataBindingUtil's default component, and all of them resolve
 * through ViewDataBinding with R.layout.hospital_amt_cost_item_layout.
 * HospitalAmtCostItemLayoutBindingImpl passes the found views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;

public abstract class HospitalAmtCostItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amtCostTv;

  @NonNull
  public final TextView constTypeTv;

  @NonNull
  public final ImageView iamgIcon;

  /**
   * This is also the root view of the layout, because HospitalAmtCostItemLayoutBindingImpl fills
   * it from bindings[0].
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout llShow;

  /**
   * A list nested inside the item; like any RecyclerView it shows nothing until it has an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView rvItemIntoList;

  /**
   * Parameter order must match the argument order in HospitalAmtCostItemLayoutBindingImpl. The two
   * TextViews and the two LinearLayouts sit side by side, so swapping either pair would compile.
   */
  protected HospitalAmtCostItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amtCostTv, TextView constTypeTv, ImageView iamgIcon,
      LinearLayout itemLl, LinearLayout llShow, RecyclerView rvItemIntoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtCostTv = amtCostTv;
    this.constTypeTv = constTypeTv;
    this.iamgIcon = iamgIcon;
    this.itemLl = itemLl;
    this.llShow = llShow;
    this.rvItemIntoList = rvItemIntoList;
  }

  @NonNull
  public static HospitalAmtCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout parameters, and
    // the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalAmtCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HospitalAmtCostItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_amt_cost_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static HospitalAmtCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalAmtCostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HospitalAmtCostItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_amt_cost_item_layout, null, false, component);
  }

  public static HospitalAmtCostItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HospitalAmtCostItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.hospital_amt_cost_item_layout.
    return (HospitalAmtCostItemLayoutBinding)bind(component, view, R.layout.hospital_amt_cost_item_layout);
  }
}
