/*
 * Exposes eight views of the activity_price_search layout as public fields, among them a search
 * EditText, a RecyclerView and a WarpLinearLayout, and holds a bindable PriceSearchViewModel that
 * the subclass sets. The inflate overloads end in inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with the activity_price_search layout id. Overloads that lack a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceSearchViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

public abstract class ActivityPriceSearchBinding extends ViewDataBinding {
  @NonNull
  public final WarpLinearLayout autoLl;

  @NonNull
  public final ImageView deleteHistoryIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RecyclerView drugList;

  @NonNull
  public final TextView goBackTv;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final LinearLayout searchHistoryLl;

  /**
   * Read back unchanged by getViewModel. It stays null until setViewModel stores one.
   */
  @Bindable
  protected PriceSearchViewModel mViewModel;

  /**
   * Parameters come in alphabetical name order, and the subclass passes its slot array in this
   * order. noDataLl and searchHistoryLl are both LinearLayouts, and deleteHistoryIv and deleteIv
   * are both ImageViews, so swapping either pair still compiles.
   */
  protected ActivityPriceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WarpLinearLayout autoLl, ImageView deleteHistoryIv, ImageView deleteIv,
      RecyclerView drugList, TextView goBackTv, LinearLayout noDataLl, EditText searchEd,
      LinearLayout searchHistoryLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLl = autoLl;
    this.deleteHistoryIv = deleteHistoryIv;
    this.deleteIv = deleteIv;
    this.drugList = drugList;
    this.goBackTv = goBackTv;
    this.noDataLl = noDataLl;
    this.searchEd = searchEd;
    this.searchHistoryLl = searchHistoryLl;
  }

  public abstract void setViewModel(@Nullable PriceSearchViewModel viewModel);

  @Nullable
  public PriceSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPriceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceSearchBinding>inflateInternal(inflater, R.layout.activity_price_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityPriceSearchBinding>inflateInternal(inflater, R.layout.activity_price_search, null, false, component);
  }

  public static ActivityPriceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for view under this layout id and casts it to this type.
    return (ActivityPriceSearchBinding)bind(component, view, R.layout.activity_price_search);
  }
}
