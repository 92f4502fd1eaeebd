/*
 * Binding type for one western_medicine_item_layout row. It exposes four text views, name, numTv,
 * priceTv and totalPriceTv, as final fields filled by the subclass constructor. The factories
 * differ only in whether they inflate or wrap an existing view, whether a parent is given, and
 * which component is used. Each passes the western_medicine_item_layout id to ViewDataBinding,
 * which returns the concrete subclass.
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

@SuppressWarnings("unused")
public abstract class WesternMedicineItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * The views come from the subclass after it has mapped the inflated tree; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected WesternMedicineItemLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView name, @NonNull TextView numTv,
      @NonNull TextView priceTv, @NonNull TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static WesternMedicineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WesternMedicineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only gives layout params and the row stays unattached;
    // with true, the row is added to the parent.
    return inflateInternal(inflater, R.layout.western_medicine_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WesternMedicineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WesternMedicineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated unattached and without parent layout params.
    return inflateInternal(inflater, R.layout.western_medicine_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static WesternMedicineItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WesternMedicineItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only when the view was inflated from western_medicine_item_layout.
    return (WesternMedicineItemLayoutBinding)bind(bindingComponent, view, R.layout.western_medicine_item_layout);
  }
}
