/*
 * Declares the binding for the activity_zeifi_activity layout: a final field for each widget in it
 * that has an id, and a bindable SVZeiFeiViewModel. inflate builds a new tree from the layout, and
 * bind wraps a view already inflated from it; both go through ViewDataBinding, which hands back
 * the concrete subclass. The subclass implements setViewModel, which stores the model and requests
 * a rebind, while getViewModel just returns the stored field.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVZeiFeiViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityZeifiActivityBinding extends ViewDataBinding {
  /**
   * Each widget field is final and is filled once by the constructor; rebinding never changes
   * which view a field refers to.
   */
  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView finalPayTv;

  @NonNull
  public final Button goPay;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView jijinTv;

  @NonNull
  public final TextView needPayTv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView patientCodeTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView personPayTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Only the subclass's setViewModel assigns this field, so getViewModel returns null until a
   * model has been given.
   */
  @Bindable
  protected SVZeiFeiViewModel mViewModel;

  /**
   * The widgets are stored by position, so the order here must match the order in which the
   * subclass casts its mapped slots. A mismatch would wire a field to the wrong view or throw
   * ClassCastException.
   */
  protected ActivityZeifiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashTv, TextView deptNameTv, TextView doctorNameTv, TextView finalPayTv,
      Button goPay, CircleImageView headerIv, TextView jijinTv, TextView needPayTv,
      TextView noticeTv, TextView patientCodeTv, TextView patientNameTv, TextView personPayTv,
      TextView titleTv, TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTv = cashTv;
    this.deptNameTv = deptNameTv;
    this.doctorNameTv = doctorNameTv;
    this.finalPayTv = finalPayTv;
    this.goPay = goPay;
    this.headerIv = headerIv;
    this.jijinTv = jijinTv;
    this.needPayTv = needPayTv;
    this.noticeTv = noticeTv;
    this.patientCodeTv = patientCodeTv;
    this.patientNameTv = patientNameTv;
    this.personPayTv = personPayTv;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
  }

  public abstract void setViewModel(@Nullable SVZeiFeiViewModel viewModel);

  @Nullable
  public SVZeiFeiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityZeifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static ActivityZeifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_zeifi_activity under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityZeifiActivityBinding>inflateInternal(inflater, R.layout.activity_zeifi_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZeifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static ActivityZeifiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no container and no layout params from
    // one.
    return ViewDataBinding.<ActivityZeifiActivityBinding>inflateInternal(inflater, R.layout.activity_zeifi_activity, null, false, component);
  }

  public static ActivityZeifiActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)
   * or DataBindingUtil.bind().
   */
  @Deprecated
  public static ActivityZeifiActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from this same layout and casts the shared bind result to this type.
    return (ActivityZeifiActivityBinding)bind(component, view, R.layout.activity_zeifi_activity);
  }
}
