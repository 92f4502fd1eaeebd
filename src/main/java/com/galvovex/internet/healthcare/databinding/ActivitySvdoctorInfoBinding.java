/*
 * Exposes typed references to the views of the activity_svdoctor_info layout, with one final field
 * per view that has an id, plus a bindable SVDoctorInfoViewModel slot. Callers get an instance
 * through the static inflate or bind factories, which pass the layout resource and a binding
 * component to ViewDataBinding. The concrete subclass fills the fields through the protected
 * constructor and implements setViewModel. The view fields are assigned once and never change.
 * mViewModel is the only mutable state, and it is read by getViewModel and by the subclass when
 * bindings run.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorInfoViewModel;
import com.galvovex.internet.healthcare.component.WarpLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that setViewModel and the rebinding logic live in the subclass; activity code uses
 * the public view fields here directly.
 */
public abstract class ActivitySvdoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionDoctorTv;

  @NonNull
  public final TextView attentionNumTv;

  @NonNull
  public final WarpLinearLayout autoLl;

  @NonNull
  public final ImageView checkDoctorInfoIv;

  @NonNull
  public final TextView cjzxTitleTv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final CircleImageView doctorHeader;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorPriceTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final Button goGhTv;

  @NonNull
  public final LinearLayout goGuahaoListLl;

  @NonNull
  public final Button goZxfzTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView noAttentionDoctorTv;

  @NonNull
  public final ImageView noDoctorEvaluateIv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout readmeLl;

  @NonNull
  public final TextView readmeTimeTv;

  @NonNull
  public final TextView readmeTv;

  @NonNull
  public final RecyclerView remarkList;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView visitTv;

  /**
   * Holds the current view model, written by the subclass's setViewModel and marked bindable so
   * its changes can be announced under the viewModel property id.
   */
  @Bindable
  protected SVDoctorInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located, and assigns each parameter to the field of
   * the same name without checks. The subclass must therefore pass its bindings array entries in
   * exactly this order. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected ActivitySvdoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attentionDoctorTv, TextView attentionNumTv, WarpLinearLayout autoLl,
      ImageView checkDoctorInfoIv, TextView cjzxTitleTv, TextView commentNumTv,
      TextView deptNameTv, CircleImageView doctorHeader, TextView doctorNameTv,
      TextView doctorPriceTv, TextView doctorTitleTv, Button goGhTv, LinearLayout goGuahaoListLl,
      Button goZxfzTv, TextView introduceTv, ScrollView mScrollView, TextView noAttentionDoctorTv,
      ImageView noDoctorEvaluateIv, TextView noticeTv, LinearLayout readmeLl, TextView readmeTimeTv,
      TextView readmeTv, RecyclerView remarkList, TextView scoreTv, TextView visitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionDoctorTv = attentionDoctorTv;
    this.attentionNumTv = attentionNumTv;
    this.autoLl = autoLl;
    this.checkDoctorInfoIv = checkDoctorInfoIv;
    this.cjzxTitleTv = cjzxTitleTv;
    this.commentNumTv = commentNumTv;
    this.deptNameTv = deptNameTv;
    this.doctorHeader = doctorHeader;
    this.doctorNameTv = doctorNameTv;
    this.doctorPriceTv = doctorPriceTv;
    this.doctorTitleTv = doctorTitleTv;
    this.goGhTv = goGhTv;
    this.goGuahaoListLl = goGuahaoListLl;
    this.goZxfzTv = goZxfzTv;
    this.introduceTv = introduceTv;
    this.mScrollView = mScrollView;
    this.noAttentionDoctorTv = noAttentionDoctorTv;
    this.noDoctorEvaluateIv = noDoctorEvaluateIv;
    this.noticeTv = noticeTv;
    this.readmeLl = readmeLl;
    this.readmeTimeTv = readmeTimeTv;
    this.readmeTv = readmeTv;
    this.remarkList = remarkList;
    this.scoreTv = scoreTv;
    this.visitTv = visitTv;
  }

  /**
   * The subclass implementation stores the value, flags the binding dirty and schedules a rebind;
   * null is accepted and clears the back-button click listener on the next rebind.
   */
  public abstract void setViewModel(@Nullable SVDoctorInfoViewModel viewModel);

  @Nullable
  public SVDoctorInfoViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static ActivitySvdoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvdoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivitySvdoctorInfoBinding>inflateInternal(inflater, R.layout.activity_svdoctor_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvdoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in the view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvdoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySvdoctorInfoBinding>inflateInternal(inflater, R.layout.activity_svdoctor_info, null, false, component);
  }

  public static ActivitySvdoctorInfoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_svdoctor_info instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvdoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can match the view to this layout's binding.
    return (ActivitySvdoctorInfoBinding)bind(component, view, R.layout.activity_svdoctor_info);
  }
}
