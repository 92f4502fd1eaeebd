/*
 * Gives typed access to the views of the activity_hospital_registration_recharge_choose_payment
 * layout. These are six money…Tv labels, moneyEd with moneyCnTv, the three option rows zfbLl,
 * wechatLl and ysfLl with their icons, timeTv, noticeTv and payBtn. It also holds a
 * HospitalRegistrationRechargeChoosePaymentViewModel, which a subclass stores through
 * setViewModel. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps an existing view.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationRechargeChoosePaymentViewModel;

public abstract class ActivityHospitalRegistrationRechargeChoosePaymentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each keeps pointing at its
   * view in the one inflated layout.
   */
  @NonNull
  public final TextView money10000Tv;

  @NonNull
  public final TextView money1000Tv;

  @NonNull
  public final TextView money20000Tv;

  @NonNull
  public final TextView money3000Tv;

  @NonNull
  public final TextView money5000Tv;

  @NonNull
  public final TextView money8000Tv;

  @NonNull
  public final TextView moneyCnTv;

  @NonNull
  public final EditText moneyEd;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView timeTv;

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
  protected HospitalRegistrationRechargeChoosePaymentViewModel mViewModel;

  /**
   * Parameters sort by name as strings, so money10000Tv comes before money1000Tv. They are matched
   * by position, and two swapped TextView arguments would compile but assign the wrong views.
   */
  protected ActivityHospitalRegistrationRechargeChoosePaymentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView money10000Tv, TextView money1000Tv,
      TextView money20000Tv, TextView money3000Tv, TextView money5000Tv, TextView money8000Tv,
      TextView moneyCnTv, EditText moneyEd, TextView noticeTv, Button payBtn, TextView timeTv,
      LinearLayout wechatLl, ImageView wxIv, ImageView ysfIv, LinearLayout ysfLl, ImageView zfbIv,
      LinearLayout zfbLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.money10000Tv = money10000Tv;
    this.money1000Tv = money1000Tv;
    this.money20000Tv = money20000Tv;
    this.money3000Tv = money3000Tv;
    this.money5000Tv = money5000Tv;
    this.money8000Tv = money8000Tv;
    this.moneyCnTv = moneyCnTv;
    this.moneyEd = moneyEd;
    this.noticeTv = noticeTv;
    this.payBtn = payBtn;
    this.timeTv = timeTv;
    this.wechatLl = wechatLl;
    this.wxIv = wxIv;
    this.ysfIv = ysfIv;
    this.ysfLl = ysfLl;
    this.zfbIv = zfbIv;
    this.zfbLl = zfbLl;
  }

  /**
   * The subclass stores the value and schedules the rebind that attaches the back image's click
   * handler.
   */
  public abstract void setViewModel(@Nullable HospitalRegistrationRechargeChoosePaymentViewModel viewModel);

  @Nullable
  public HospitalRegistrationRechargeChoosePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHospitalRegistrationRechargeChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationRechargeChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityHospitalRegistrationRechargeChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_recharge_choose_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHospitalRegistrationRechargeChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationRechargeChoosePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until it
    // is attached somewhere.
    return ViewDataBinding.<ActivityHospitalRegistrationRechargeChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_recharge_choose_payment, null, false, component);
  }

  public static ActivityHospitalRegistrationRechargeChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalRegistrationRechargeChoosePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already come from this layout; the result of the library's bind is cast to
    // this type.
    return (ActivityHospitalRegistrationRechargeChoosePaymentBinding)bind(component, view, R.layout.activity_hospital_registration_recharge_choose_payment);
  }
}
