/*
 * Gives typed access to the nineteen views of a row in R.layout.guahao_list_item_layout, together
 * with static inflate and bind entry points. The class declares no bindable variable, so it
 * exposes views only. Every entry point funnels into ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class GuahaoListItemLayoutBinding extends ViewDataBinding {
  /**
   * Fields are filled by constructor position, and fourteen of them are TextViews. Swapping two
   * arguments such as tuihaoTv and tuikuanTv still compiles but binds each field to the other
   * view, so the subclass must pass views in this order.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView deptNameTitle;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView feedbackTv;

  /**
   * goDetail is a LinearLayout. The concrete subclass passes the layout's root view, slot 0, into
   * it.
   */
  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final TextView goGuahaoTv;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final TextView guahaoTime;

  @NonNull
  public final LinearLayout llFuwufei;

  @NonNull
  public final TextView name;

  /**
   * patientTypeIv is the only ImageView. The other fields are fourteen TextViews and four
   * LinearLayouts.
   */
  @NonNull
  public final ImageView patientTypeIv;

  @NonNull
  public final LinearLayout payNoticeLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tuihaoTv;

  @NonNull
  public final TextView tuikuanTv;

  @NonNull
  public final LinearLayout zxqhNoticeLl;

  protected GuahaoListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView channel, TextView deptNameTitle, TextView doctorName,
      TextView feedbackTv, LinearLayout goDetail, TextView goGuahaoTv, TextView goPayTv,
      TextView guahaoTime, LinearLayout llFuwufei, TextView name, ImageView patientTypeIv,
      LinearLayout payNoticeLl, TextView priceTv, TextView status, TextView time, TextView tuihaoTv,
      TextView tuikuanTv, LinearLayout zxqhNoticeLl) {
    // The base constructor runs first. Each final field below is then assigned once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.channel = channel;
    this.deptNameTitle = deptNameTitle;
    this.doctorName = doctorName;
    this.feedbackTv = feedbackTv;
    this.goDetail = goDetail;
    this.goGuahaoTv = goGuahaoTv;
    this.goPayTv = goPayTv;
    this.guahaoTime = guahaoTime;
    this.llFuwufei = llFuwufei;
    this.name = name;
    this.patientTypeIv = patientTypeIv;
    this.payNoticeLl = payNoticeLl;
    this.priceTv = priceTv;
    this.status = status;
    this.time = time;
    this.tuihaoTv = tuihaoTv;
    this.tuikuanTv = tuikuanTv;
    this.zxqhNoticeLl = zxqhNoticeLl;
  }

  @NonNull
  public static GuahaoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless DataBindingUtil.setDefaultComponent
    // stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, a parent passed with attachToRoot false supplies layout parameters without
    // adding the row to it.
    return ViewDataBinding.<GuahaoListItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuahaoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the row's root layout parameters from the resource are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuahaoListItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_list_item_layout, null, false, component);
  }

  public static GuahaoListItemLayoutBinding bind(@NonNull View view) {
    // The view should be a row inflated from guahao_list_item_layout. The layout id passed on
    // decides which binding is created and cast here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuahaoListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuahaoListItemLayoutBinding)bind(component, view, R.layout.guahao_list_item_layout);
  }
}
