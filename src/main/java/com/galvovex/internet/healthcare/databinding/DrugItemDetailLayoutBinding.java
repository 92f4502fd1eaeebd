/*
 * Exposes the ten views of the drug_item_detail_layout resource: eight text fields, the outer
 * LinearLayout, and a second LinearLayout for the instructions entry. Callers inflate the layout
 * or bind an existing root through the static factories. Every factory resolves to a library call
 * keyed on R.layout.drug_item_detail_layout. DrugItemDetailLayoutBindingImpl supplies the
 * constructor arguments by looking the views up from their ids.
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
 * Each field is final and non-null, so the set of views is fixed for the life of the binding.
 */
public abstract class DrugItemDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bzdwTv;

  @NonNull
  public final TextView drugCodeTv;

  @NonNull
  public final TextView drugNameTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout llCheckDrugInstructions;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView ypflTv;

  @NonNull
  public final TextView ypggTv;

  @NonNull
  public final TextView ypjgTv;

  @NonNull
  public final TextView ypjxTv;

  /**
   * The views are ordered alphabetically by field name, bzdwTv through ypjxTv.
   * DrugItemDetailLayoutBindingImpl depends on this order when it casts its bindings array entries
   * into these parameters.
   */
  protected DrugItemDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bzdwTv, TextView drugCodeTv, TextView drugNameTv,
      LinearLayout itemLl, LinearLayout llCheckDrugInstructions, TextView statusTv,
      TextView ypflTv, TextView ypggTv, TextView ypjgTv, TextView ypjxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bzdwTv = bzdwTv;
    this.drugCodeTv = drugCodeTv;
    this.drugNameTv = drugNameTv;
    this.itemLl = itemLl;
    this.llCheckDrugInstructions = llCheckDrugInstructions;
    this.statusTv = statusTv;
    this.ypflTv = ypflTv;
    this.ypggTv = ypggTv;
    this.ypjgTv = ypjgTv;
    this.ypjxTv = ypjxTv;
  }

  /**
   * The three-argument form supplies DataBindingUtil's default component, so only the root and
   * attach flag matter to callers.
   */
  @NonNull
  public static DrugItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only to compute layout parameters for the inflated tree.
   */
  @NonNull
  @Deprecated
  public static DrugItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugItemDetailLayoutBinding>inflateInternal(inflater, R.layout.drug_item_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrugItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrugItemDetailLayoutBinding>inflateInternal(inflater, R.layout.drug_item_detail_layout, null, false, component);
  }

  /**
   * Matches the view against drug_item_detail_layout through the runtime and returns the binding
   * built for it.
   */
  public static DrugItemDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugItemDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DrugItemDetailLayoutBinding)bind(component, view, R.layout.drug_item_detail_layout);
  }
}
