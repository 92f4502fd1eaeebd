/*
 * Binding type for western_medicine_layout, holding a LinearLayout, an ImageView and three text
 * views as final fields set by the subclass constructor. Every inflate and bind overload resolves
 * to inflateInternal or bind on ViewDataBinding with this layout id. The overloads without a
 * component fill in DataBindingUtil's default one, and those that take a component are deprecated.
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

@SuppressWarnings("unused")
public abstract class WesternMedicineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView opAddressTv;

  @NonNull
  public final ImageView opIconIv;

  @NonNull
  public final TextView opTypeTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Every view argument is required to be non-null; _localFieldCount passes through to
   * ViewDataBinding.
   */
  protected WesternMedicineLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout itemLl, @NonNull TextView opAddressTv,
      @NonNull ImageView opIconIv, @NonNull TextView opTypeTv, @NonNull TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.opAddressTv = opAddressTv;
    this.opIconIv = opIconIv;
    this.opTypeTv = opTypeTv;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static WesternMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WesternMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false only uses root's layout params.
    return inflateInternal(inflater, R.layout.western_medicine_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WesternMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WesternMedicineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the tree detached.
    return inflateInternal(inflater, R.layout.western_medicine_layout, null, false, bindingComponent);
  }

  @NonNull
  public static WesternMedicineLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WesternMedicineLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException unless the view came from western_medicine_layout.
    return (WesternMedicineLayoutBinding)bind(bindingComponent, view, R.layout.western_medicine_layout);
  }
}
