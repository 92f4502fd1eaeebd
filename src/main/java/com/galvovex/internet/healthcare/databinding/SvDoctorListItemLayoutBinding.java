/*
 * Declares typed fields for the twelve views of the sv_doctor_list_item_layout layout: a
 * CircleImageView from the circleimageview library, a Button, a WarpLinearLayout, eight text views
 * and the LinearLayout ll. The static inflate overloads create the view tree together with its
 * binding, and the bind overloads build a binding for a tree that already exists. Each overload
 * passes this layout's id to ViewDataBinding and returns the result under this abstract type.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SvDoctorListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WarpLinearLayout autoLl;

  @NonNull
  public final TextView dealNum;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView focusNum;

  @NonNull
  public final Button goSubsequentVisitTv;

  /**
   * headerIv is typed as CircleImageView, so the layout must declare that class for this view or
   * the subclass cast fails.
   */
  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView introduceTv;

  /**
   * In the concrete binding, ll receives the layout's root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters come in alphabetical order of the field names, not in layout order; the
   * subclass maps its array slots onto them.
   */
  protected SvDoctorListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WarpLinearLayout autoLl, TextView dealNum, TextView deptNameTv,
      TextView doctorNameTv, TextView focusNum, Button goSubsequentVisitTv, CircleImageView headerIv,
      TextView introduceTv, LinearLayout ll, TextView priceTv, TextView scoreTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLl = autoLl;
    this.dealNum = dealNum;
    this.deptNameTv = deptNameTv;
    this.doctorNameTv = doctorNameTv;
    this.focusNum = focusNum;
    this.goSubsequentVisitTv = goSubsequentVisitTv;
    this.headerIv = headerIv;
    this.introduceTv = introduceTv;
    this.ll = ll;
    this.priceTv = priceTv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SvDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Swaps in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SvDoctorListItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SvDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SvDoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SvDoctorListItemLayoutBinding>inflateInternal(inflater, R.layout.sv_doctor_list_item_layout, null, false, component);
  }

  public static SvDoctorListItemLayoutBinding bind(@NonNull View view) {
    // Applies the same default-component substitution when binding a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvDoctorListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SvDoctorListItemLayoutBinding)bind(component, view, R.layout.sv_doctor_list_item_layout);
  }
}
