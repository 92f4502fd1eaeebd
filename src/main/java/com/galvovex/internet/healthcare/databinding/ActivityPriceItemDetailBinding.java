/*
 * Exposes the eight TextViews of the activity_price_item_detail layout as public fields and holds
 * a bindable PriceItemDetailViewModel, which a subclass applies through setViewModel. Every
 * inflate overload ends in inflateInternal with that layout id, and both bind overloads pass the
 * same id to ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceItemDetailViewModel;

public abstract class ActivityPriceItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fwbm;

  @NonNull
  public final TextView jldw;

  @NonNull
  public final TextView mzzdlx;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sflx;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tilte;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
   * until a view model is stored.
   */
  @Bindable
  protected PriceItemDetailViewModel mViewModel;

  /**
   * All eight views are TextViews and are stored in alphabetical name order. A subclass that
   * passes them in any other order still compiles but fills the wrong fields.
   */
  protected ActivityPriceItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fwbm, TextView jldw, TextView mzzdlx, TextView nameTv,
      TextView price, TextView sflx, TextView statusTv, TextView tilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fwbm = fwbm;
    this.jldw = jldw;
    this.mzzdlx = mzzdlx;
    this.nameTv = nameTv;
    this.price = price;
    this.sflx = sflx;
    this.statusTv = statusTv;
    this.tilte = tilte;
  }

  public abstract void setViewModel(@Nullable PriceItemDetailViewModel viewModel);

  @Nullable
  public PriceItemDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceItemDetailBinding>inflateInternal(inflater, R.layout.activity_price_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityPriceItemDetailBinding>inflateInternal(inflater, R.layout.activity_price_item_detail, null, false, component);
  }

  public static ActivityPriceItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (ActivityPriceItemDetailBinding)bind(component, view, R.layout.activity_price_item_detail);
  }
}
