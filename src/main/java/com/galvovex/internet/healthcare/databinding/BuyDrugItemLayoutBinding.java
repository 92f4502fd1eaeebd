/*
 * Gives typed access to the four views of the drug item layout through the data binding library.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the buy_drug_item_layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, which
 * subclasses call with the views the library has found.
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

public abstract class BuyDrugItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugNameTv;

  @NonNull
  public final TextView drugPriceTv;

  @NonNull
  public final TextView drugSpecTv;

  @NonNull
  public final LinearLayout llCheckDrugInstructions;

  /**
   * _localFieldCount goes to the base class, which uses it to size its array of observed-field
   * listeners.
   */
  protected BuyDrugItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drugNameTv, TextView drugPriceTv, TextView drugSpecTv,
      LinearLayout llCheckDrugInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugNameTv = drugNameTv;
    this.drugPriceTv = drugPriceTv;
    this.drugSpecTv = drugSpecTv;
    this.llCheckDrugInstructions = llCheckDrugInstructions;
  }

  @NonNull
  public static BuyDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which is marked deprecated, so callers do not need
    // to supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_drug_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuyDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyDrugItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the root detached, and the type argument casts the
    // library's result to this binding type.
    return ViewDataBinding.<BuyDrugItemLayoutBinding>inflateInternal(inflater, R.layout.buy_drug_item_layout, null, false, component);
  }

  public static BuyDrugItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyDrugItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the view for this layout id, and the cast narrows its
    // general result.
    return (BuyDrugItemLayoutBinding)bind(component, view, R.layout.buy_drug_item_layout);
  }
}
