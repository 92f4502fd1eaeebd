/*
 * Typed access to the views of the activity_out_patient_payment_choose_payment layout, plus a slot
 * for its OutPatientPaymentChoosePaymentViewModel. The static inflate overloads create the layout,
 * and the bind overloads wrap a view already built from it. The overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component. The concrete
 * subclass implements setViewModel and supplies the nine views in constructor order.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentChoosePaymentViewModel;

public abstract class ActivityOutPatientPaymentChoosePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout wechatLl;

  @NonNull
  public final ImageView wxIv;

  @NonNull
  public final ImageView ysfIv;

  @NonNull
  public final LinearLayout ysfLl;

  @NonNull
  public final ImageView zfbIv;

  @NonNull
  public final LinearLayout zfbLl;

  @Bindable
  protected OutPatientPaymentChoosePaymentViewModel mViewModel;

  /**
   * Parameter order fixes which view lands in which field. Three ImageViews and three
   * LinearLayouts share types, so a swap among them compiles silently but wires the wrong view.
   */
  protected ActivityOutPatientPaymentChoosePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noticeTv, Button payBtn, TextView priceTv,
      LinearLayout wechatLl, ImageView wxIv, ImageView ysfIv, LinearLayout ysfLl, ImageView zfbIv,
      LinearLayout zfbLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeTv = noticeTv;
    this.payBtn = payBtn;
    this.priceTv = priceTv;
    this.wechatLl = wechatLl;
    this.wxIv = wxIv;
    this.ysfIv = ysfIv;
    this.ysfLl = ysfLl;
    this.zfbIv = zfbIv;
    this.zfbLl = zfbLl;
  }

  /**
   * The concrete implementation also marks the model bit dirty and schedules a rebind, so the
   * back-button listener follows the new model.
   */
  public abstract void setViewModel(@Nullable OutPatientPaymentChoosePaymentViewModel viewModel);

  /**
   * Null before any model is set, or after setViewModel(null).
   */
  @Nullable
  public OutPatientPaymentChoosePaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added under root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityOutPatientPaymentChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutPatientPaymentChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutPatientPaymentChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_out_patient_payment_choose_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and lacks parent layout
   * parameters.
   */
  @NonNull
  public static ActivityOutPatientPaymentChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutPatientPaymentChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutPatientPaymentChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_out_patient_payment_choose_payment, null, false, component);
  }

  /**
   * view should be the root of this layout. The framework's lookup result is cast to this type.
   */
  public static ActivityOutPatientPaymentChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutPatientPaymentChoosePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOutPatientPaymentChoosePaymentBinding)bind(component, view, R.layout.activity_out_patient_payment_choose_payment);
  }
}
