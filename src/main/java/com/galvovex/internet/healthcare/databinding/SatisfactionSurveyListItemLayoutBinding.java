/*
 * Gives typed, final references to the child views of the satisfaction_survey_list_item_layout, so
 * list code can fill a row without looking views up by ID. An instance comes from one of two
 * sources: an inflate overload, which creates the layout, or bind, which wraps a view already
 * inflated from that same layout. The overloads without a component argument only add
 * DataBindingUtil's default component and forward. The component-taking versions make the real
 * calls into ViewDataBinding, each naming this one layout.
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

public abstract class SatisfactionSurveyListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView deptNameTitle;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final TextView goEvaluateTv;

  @NonNull
  public final TextView guahaoTime;

  @NonNull
  public final LinearLayout llFuwufei;

  @NonNull
  public final TextView name;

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

  /**
   * Receives all thirteen views by position and stores them unchanged. Most of them share the
   * TextView type, so a subclass that passes them in the wrong order still compiles but leaves
   * fields such as name and status pointing at each other's widgets.
   */
  protected SatisfactionSurveyListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channel, TextView deptNameTitle, TextView doctorName,
      LinearLayout goDetail, TextView goEvaluateTv, TextView guahaoTime, LinearLayout llFuwufei,
      TextView name, ImageView patientTypeIv, LinearLayout payNoticeLl, TextView priceTv,
      TextView status, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.deptNameTitle = deptNameTitle;
    this.doctorName = doctorName;
    this.goDetail = goDetail;
    this.goEvaluateTv = goEvaluateTv;
    this.guahaoTime = guahaoTime;
    this.llFuwufei = llFuwufei;
    this.name = name;
    this.patientTypeIv = patientTypeIv;
    this.payNoticeLl = payNoticeLl;
    this.priceTv = priceTv;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static SatisfactionSurveyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SatisfactionSurveyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SatisfactionSurveyListItemLayoutBinding>inflateInternal(inflater, R.layout.satisfaction_survey_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SatisfactionSurveyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SatisfactionSurveyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters and stays
    // detached.
    return ViewDataBinding.<SatisfactionSurveyListItemLayoutBinding>inflateInternal(inflater, R.layout.satisfaction_survey_list_item_layout, null, false, component);
  }

  public static SatisfactionSurveyListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SatisfactionSurveyListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the data binding library which binding to build for the view, and the
    // cast relies on that result being this type.
    return (SatisfactionSurveyListItemLayoutBinding)bind(component, view, R.layout.satisfaction_survey_list_item_layout);
  }
}
