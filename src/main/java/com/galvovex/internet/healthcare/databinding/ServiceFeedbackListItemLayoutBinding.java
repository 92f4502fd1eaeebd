/*
 * Exposes the seven child views of service_feedback_list_item_layout as final fields: the itemLl
 * container and the text views for doctor, patient, price, status, end time and time type. Callers
 * either inflate the layout through an inflate overload or wrap an existing view of that layout
 * with bind. The overloads lacking a component argument forward DataBindingUtil's default
 * component to the ones that call into ViewDataBinding.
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

public abstract class ServiceFeedbackListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTypeTv;

  /**
   * Stores the views exactly as passed; the six TextView parameters share one type, so their order
   * is the only thing tying each view to its field.
   */
  protected ServiceFeedbackListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doctorNameTv, TextView endTimeTv, LinearLayout itemLl,
      TextView patientNameTv, TextView priceTv, TextView statusTv, TextView timeTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorNameTv = doctorNameTv;
    this.endTimeTv = endTimeTv;
    this.itemLl = itemLl;
    this.patientNameTv = patientNameTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.timeTypeTv = timeTypeTv;
  }

  @NonNull
  public static ServiceFeedbackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for the layout parameters of
    // the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFeedbackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceFeedbackListItemLayoutBinding>inflateInternal(inflater, R.layout.service_feedback_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFeedbackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFeedbackListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout parameters apply.
    return ViewDataBinding.<ServiceFeedbackListItemLayoutBinding>inflateInternal(inflater, R.layout.service_feedback_list_item_layout, null, false, component);
  }

  public static ServiceFeedbackListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFeedbackListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the data binding library pick the binding for this view; the cast assumes
    // it yields this type.
    return (ServiceFeedbackListItemLayoutBinding)bind(component, view, R.layout.service_feedback_list_item_layout);
  }
}
