/*
 * Holds typed references to the four TextViews of hospital_amt_cost_item_list_item_layout, with no
 * bound variables. The inflate overloads and bind all resolve through ViewDataBinding with
 * R.layout.hospital_amt_cost_item_list_item_layout, and the shorter forms fill in
 * DataBindingUtil's default component. Subclasses pass the found views to the protected
 * constructor.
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

public abstract class HospitalAmtCostItemListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView constTypeTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView singleTimeTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * All four views are TextViews, so a subclass that passes them in the wrong order still
   * compiles. The required order is constTypeTv, countTv, singleTimeTv, totalPriceTv.
   */
  protected HospitalAmtCostItemListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView constTypeTv, TextView countTv, TextView singleTimeTv,
      TextView totalPriceTv) {
    // The superclass is set up first with the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constTypeTv = constTypeTv;
    this.countTv = countTv;
    this.singleTimeTv = singleTimeTv;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static HospitalAmtCostItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalAmtCostItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<HospitalAmtCostItemListItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_amt_cost_item_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HospitalAmtCostItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HospitalAmtCostItemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HospitalAmtCostItemListItemLayoutBinding>inflateInternal(inflater, R.layout.hospital_amt_cost_item_list_item_layout, null, false, component);
  }

  public static HospitalAmtCostItemListItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HospitalAmtCostItemListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from
    // R.layout.hospital_amt_cost_item_list_item_layout.
    return (HospitalAmtCostItemListItemLayoutBinding)bind(component, view, R.layout.hospital_amt_cost_item_list_item_layout);
  }
}
