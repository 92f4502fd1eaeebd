/*
 * Binds the drug_list_item_layout resource to two text fields and their LinearLayout container.
 * Instances come from inflating through the static inflate methods or from wrapping an inflated
 * root with bind. The short overloads add DataBindingUtil's default component and delegate to the
 * component overloads that call the runtime.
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

/**
 * Holds only final view references and no bound variables.
 */
public abstract class DrugListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugInfoTv;

  @NonNull
  public final TextView drugNameTv;

  @NonNull
  public final LinearLayout ll;

  /**
   * Arguments follow the alphabetical order of the fields drugInfoTv, drugNameTv, ll. Any subclass
   * must pass views in that order.
   */
  protected DrugListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drugInfoTv, TextView drugNameTv, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugInfoTv = drugInfoTv;
    this.drugNameTv = drugNameTv;
    this.ll = ll;
  }

  /**
   * Intended for list rows: pass the parent and false to get correct layout parameters without
   * adding the row twice.
   */
  @NonNull
  public static DrugListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugListItemLayoutBinding>inflateInternal(inflater, R.layout.drug_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrugListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the root's layout parameters from the XML are not applied until the view is
   * added to a container.
   */
  @NonNull
  @Deprecated
  public static DrugListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrugListItemLayoutBinding>inflateInternal(inflater, R.layout.drug_list_item_layout, null, false, component);
  }

  public static DrugListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against drug_list_item_layout. The cast then narrows the result
    // to this type.
    return (DrugListItemLayoutBinding)bind(component, view, R.layout.drug_list_item_layout);
  }
}
