/*
 * Declares typed fields for the fourteen views of the sv_order_list_item_layout layout: twelve
 * text views, a LinearLayout and a CircleImageView from the circleimageview library. The inflate
 * overloads build the row and its binding through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through ViewDataBinding.bind. Each path passes this layout's id
 * and returns the result under this abstract type. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SvOrderListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView goEvaluateTv;

  @NonNull
  public final TextView goPayTv;

  @NonNull
  public final TextView hasEvaluateTv;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView patientTypeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Each field is assigned once from these arguments, which come in alphabetical order of the
   * field names; a subclass decides which located view fills each one.
   */
  protected SvOrderListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView createTimeTv, TextView deptNameTv, TextView doctorNameTv,
      TextView doctorTitleTv, LinearLayout goDetailLl, TextView goEvaluateTv, TextView goPayTv,
      TextView hasEvaluateTv, CircleImageView headerIv, TextView patientNameTv,
      TextView patientTypeTv, TextView statusTv, TextView totalPriceTv) {
    // _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.createTimeTv = createTimeTv;
    this.deptNameTv = deptNameTv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.goDetailLl = goDetailLl;
    this.goEvaluateTv = goEvaluateTv;
    this.goPayTv = goPayTv;
    this.hasEvaluateTv = hasEvaluateTv;
    this.headerIv = headerIv;
    this.patientNameTv = patientNameTv;
    this.patientTypeTv = patientTypeTv;
    this.statusTv = statusTv;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  public static SvOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component, so the three- and
    // four-argument calls reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SvOrderListItemLayoutBinding>inflateInternal(inflater, R.layout.sv_order_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as the three-argument form with root
    // null and attachToRoot false.
    return ViewDataBinding.<SvOrderListItemLayoutBinding>inflateInternal(inflater, R.layout.sv_order_list_item_layout, null, false, component);
  }

  public static SvOrderListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvOrderListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout id to this type.
    return (SvOrderListItemLayoutBinding)bind(component, view, R.layout.sv_order_list_item_layout);
  }
}
