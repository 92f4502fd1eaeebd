/*
 * Declares the view references and the view model slot for the pres-pay-result layout, plus static
 * factories that inflate or bind that layout. Every factory goes through ViewDataBinding with
 * R.layout.activity_pres_pay_result. A subclass supplies the views through the protected
 * constructor and implements setViewModel; getViewModel returns whatever that subclass stored.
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
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PresPayResultViewModel;

public abstract class ActivityPresPayResultBinding extends ViewDataBinding {
  @NonNull
  public final Button checkBtn;

  @NonNull
  public final LinearLayout failLl;

  @NonNull
  public final Button goBackBtn;

  @NonNull
  public final ImageView goBackTitleIv;

  @NonNull
  public final Button goListBtn;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final TextView successMsgTv;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Written only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected PresPayResultViewModel mViewModel;

  protected ActivityPresPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkBtn, LinearLayout failLl, Button goBackBtn, ImageView goBackTitleIv,
      Button goListBtn, TextView msgTv, LinearLayout successLl, TextView successMsgTv,
      Button tryAgainBtn) {
    // Four parameters are Buttons, two are LinearLayouts and two are TextViews, so a subclass that
    // passes them in the wrong order still compiles but wires the wrong views to these final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.failLl = failLl;
    this.goBackBtn = goBackBtn;
    this.goBackTitleIv = goBackTitleIv;
    this.goListBtn = goListBtn;
    this.msgTv = msgTv;
    this.successLl = successLl;
    this.successMsgTv = successMsgTv;
    this.tryAgainBtn = tryAgainBtn;
  }

  public abstract void setViewModel(@Nullable PresPayResultViewModel viewModel);

  @Nullable
  public PresPayResultViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPresPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPresPayResultBinding>inflateInternal(inflater, R.layout.activity_pres_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPresPayResultBinding>inflateInternal(inflater, R.layout.activity_pres_pay_result, null, false, component);
  }

  public static ActivityPresPayResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_pres_pay_result and casts it; the view must come from that
    // layout.
    return (ActivityPresPayResultBinding)bind(component, view, R.layout.activity_pres_pay_result);
  }
}
