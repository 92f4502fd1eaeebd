/*
 * Binds R.layout.guahao_fragment_layout: fifteen views fixed at construction plus one bindable
 * GuaHaoFragmentViewModel slot. Callers get an instance through inflate or bind. The concrete
 * subclass passes the views in constructor order and implements setViewModel, while getViewModel
 * reads back the protected mViewModel field that the setter writes. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated variants, which perform
 * the actual inflateInternal or bind call with the fragment layout id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.GuaHaoFragmentViewModel;

public abstract class GuahaoFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Constructor arguments land in fields by position. Several share a type: channelCb and
   * selectNameCb are both CheckBoxes, and channelTv and selectNameTv are both CheckedTextViews.
   * Swapping such a pair still compiles but points each field at the other widget, so the subclass
   * call must follow this declared order.
   */
  @NonNull
  public final Button addPatientNow;

  @NonNull
  public final CheckBox channelCb;

  @NonNull
  public final LinearLayout channelLl;

  @NonNull
  public final CheckedTextView channelTv;

  @NonNull
  public final TextView chooseDateTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView guahaoList;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final LinearLayout noPatientLl;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final CheckBox selectNameCb;

  @NonNull
  public final CheckedTextView selectNameTv;

  @NonNull
  public final TextView timeTv;

  @Bindable
  protected GuaHaoFragmentViewModel mViewModel;

  protected GuahaoFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addPatientNow, CheckBox channelCb, LinearLayout channelLl,
      CheckedTextView channelTv, TextView chooseDateTv, ImageView closeIv,
      RecyclerView guahaoList, View line, LinearLayout nameLl, LinearLayout noDataLl,
      LinearLayout noPatientLl, SwipeRefreshLayout pullRefresh, CheckBox selectNameCb,
      CheckedTextView selectNameTv, TextView timeTv) {
    // The base constructor must complete first. After it, each final field is written exactly once
    // from the matching argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPatientNow = addPatientNow;
    this.channelCb = channelCb;
    this.channelLl = channelLl;
    this.channelTv = channelTv;
    this.chooseDateTv = chooseDateTv;
    this.closeIv = closeIv;
    this.guahaoList = guahaoList;
    this.line = line;
    this.nameLl = nameLl;
    this.noDataLl = noDataLl;
    this.noPatientLl = noPatientLl;
    this.pullRefresh = pullRefresh;
    this.selectNameCb = selectNameCb;
    this.selectNameTv = selectNameTv;
    this.timeTv = timeTv;
  }

  /**
   * Left abstract so the subclass decides how the model is stored. The subclass's setVariable also
   * routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable GuaHaoFragmentViewModel viewModel);

  @Nullable
  public GuaHaoFragmentViewModel getViewModel() {
    // Returns null before any setViewModel call, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static GuahaoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the inflated root to root. Otherwise root, when
    // non-null, only provides layout parameters.
    return ViewDataBinding.<GuahaoFragmentLayoutBinding>inflateInternal(inflater, R.layout.guahao_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuahaoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so root layout parameters from the resource are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuahaoFragmentLayoutBinding>inflateInternal(inflater, R.layout.guahao_fragment_layout, null, false, component);
  }

  public static GuahaoFragmentLayoutBinding bind(@NonNull View view) {
    // The view should be the root of a guahao_fragment_layout inflation, because that layout id
    // chooses the binding built and cast here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuahaoFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuahaoFragmentLayoutBinding)bind(component, view, R.layout.guahao_fragment_layout);
  }
}
