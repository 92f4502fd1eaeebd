/*
 * Declares typed references to ten views of one layout, three LinearLayouts each paired with an
 * ImageView, two TextViews, one more ImageView and a Button, together with a bindable
 * GuaHaoChoosePaymentViewModel. A concrete subclass passes the looked-up views through the
 * protected constructor and implements setViewModel. Static inflate and bind overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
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
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoChoosePaymentViewModel;

public abstract class ActivityGuaHaoChoosePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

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
  protected GuaHaoChoosePaymentViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name; four are ImageViews and three are
   * LinearLayouts, so passing two of the same type swapped still compiles and silently mislabels
   * the views.
   */
  protected ActivityGuaHaoChoosePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, TextView noticeTv, Button payBtn,
      TextView priceTv, LinearLayout wechatLl, ImageView wxIv, ImageView ysfIv, LinearLayout ysfLl,
      ImageView zfbIv, LinearLayout zfbLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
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
   * The subclass decides what storing a model triggers; getViewModel only returns the field.
   */
  public abstract void setViewModel(@Nullable GuaHaoChoosePaymentViewModel viewModel);

  @Nullable
  public GuaHaoChoosePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuaHaoChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the call still inflates with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuaHaoChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters, or nothing if it is null.
    return ViewDataBinding.<ActivityGuaHaoChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_gua_hao_choose_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuaHaoChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuaHaoChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, which the caller must place in a
    // hierarchy.
    return ViewDataBinding.<ActivityGuaHaoChoosePaymentBinding>inflateInternal(inflater, R.layout.activity_gua_hao_choose_payment, null, false, component);
  }

  /**
   * The view must come from this same layout, since the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static ActivityGuaHaoChoosePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuaHaoChoosePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGuaHaoChoosePaymentBinding)bind(component, view, R.layout.activity_gua_hao_choose_payment);
  }
}
