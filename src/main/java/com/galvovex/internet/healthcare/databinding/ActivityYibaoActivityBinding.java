/*
 * Declares the binding for the activity_yibao_activity layout: a final field for each widget in it
 * that has an id, plus a bindable SVYBFJViewModel. Callers get an instance from inflate, which
 * builds the view tree from the layout, or from bind, which wraps a view already inflated from it.
 * Both hand off to ViewDataBinding, which returns the concrete subclass. setViewModel is abstract,
 * so the subclass stores the model and schedules the rebind, and getViewModel only reads the
 * protected field.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVYBFJViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYibaoActivityBinding extends ViewDataBinding {
  /**
   * Every widget field is final and is set once in the constructor, so it points at the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final Button goPay;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView jijinTv;

  @NonNull
  public final ImageView navIv;

  @NonNull
  public final TextView needPay1Tv;

  @NonNull
  public final TextView needPayTv;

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
   * The subclass's setViewModel writes this field and getViewModel returns it unchanged, so it
   * stays null until a model is set.
   */
  @Bindable
  protected SVYBFJViewModel mViewModel;

  /**
   * Each widget is stored by position, so the arguments must come in exactly this order. The
   * subclass passes them by casting slots of its mapped views array, and swapping two would put
   * the wrong widget behind a field or fail the cast.
   */
  protected ActivityYibaoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashTv, TextView deptNameTv, TextView doctorNameTv, Button goPay,
      CircleImageView headerIv, TextView jijinTv, ImageView navIv, TextView needPay1Tv,
      TextView needPayTv, TextView patientCodeTv, TextView patientNameTv, TextView personPayTv,
      TextView titleTv, TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashTv = cashTv;
    this.deptNameTv = deptNameTv;
    this.doctorNameTv = doctorNameTv;
    this.goPay = goPay;
    this.headerIv = headerIv;
    this.jijinTv = jijinTv;
    this.navIv = navIv;
    this.needPay1Tv = needPay1Tv;
    this.needPayTv = needPayTv;
    this.patientCodeTv = patientCodeTv;
    this.patientNameTv = patientNameTv;
    this.personPayTv = personPayTv;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
  }

  public abstract void setViewModel(@Nullable SVYBFJViewModel viewModel);

  @Nullable
  public SVYBFJViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYibaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that don't pass a component still reach the
    // same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static ActivityYibaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_yibao_activity under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityYibaoActivityBinding>inflateInternal(inflater, R.layout.activity_yibao_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYibaoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)
   * or DataBindingUtil.inflate().
   */
  @NonNull
  @Deprecated
  public static ActivityYibaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root view is not added to any container and
    // gets no layout params from one.
    return ViewDataBinding.<ActivityYibaoActivityBinding>inflateInternal(inflater, R.layout.activity_yibao_activity, null, false, component);
  }

  public static ActivityYibaoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)
   * or DataBindingUtil.bind().
   */
  @Deprecated
  public static ActivityYibaoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view whose tree came from this layout; the result of the shared bind is cast to
    // this type.
    return (ActivityYibaoActivityBinding)bind(component, view, R.layout.activity_yibao_activity);
  }
}
