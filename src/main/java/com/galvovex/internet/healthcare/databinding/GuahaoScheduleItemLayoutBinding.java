/*
 * Declares the data-binding holder for the schedule item layout and exposes five TextViews as
 * final fields. The static inflate and bind methods never construct this class themselves. They
 * hand the layout id to ViewDataBinding, which creates the concrete binding for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component, so every route
 * ends in inflateInternal or the static bind with the same layout id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class GuahaoScheduleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ampm;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView nameSrvTv;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView priceTv;

  /**
   * Only a subclass calls this, passing views already found in the inflated tree. _localFieldCount
   * is the number of observable fields that subclass tracks, and it is forwarded unchanged to
   * ViewDataBinding.
   */
  protected GuahaoScheduleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ampm, TextView deptName, TextView nameSrvTv, TextView num,
      TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampm = ampm;
    this.deptName = deptName;
    this.nameSrvTv = nameSrvTv;
    this.num = num;
    this.priceTv = priceTv;
  }

  @NonNull
  public static GuahaoScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GuahaoScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library, so root and attachToRoot act as
    // in a normal inflate and the result is the binding generated for this layout id.
    return ViewDataBinding.<GuahaoScheduleItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_schedule_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuahaoScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GuahaoScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<GuahaoScheduleItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_schedule_item_layout, null, false, component);
  }

  @NonNull
  public static GuahaoScheduleItemLayoutBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, so both bind entry points
    // share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static GuahaoScheduleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for this layout id on an existing view,
    // and the cast relies on that binding being this class or a subclass.
    return (GuahaoScheduleItemLayoutBinding)bind(component, view, R.layout.guahao_schedule_item_layout);
  }
}
