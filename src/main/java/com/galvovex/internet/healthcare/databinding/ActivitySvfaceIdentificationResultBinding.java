/*
 * Gives typed access to the views of the activity_svface_identification_result layout and a
 * bindable SVFaceIdentificationResultViewModel slot. The layout groups several LinearLayout panels
 * (successLl, failLl, ybfjFailLl), each with its own buttons. The static inflate and bind
 * factories produce the concrete subclass through ViewDataBinding. All view fields are final and
 * are filled once by the constructor.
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
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVFaceIdentificationResultViewModel;

/**
 * Abstract because setViewModel, the click wiring and the binding pass live in the concrete
 * subclass.
 */
public abstract class ActivitySvfaceIdentificationResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout failLl;

  @NonNull
  public final Button goBack1Btn;

  @NonNull
  public final Button goBack2Btn;

  @NonNull
  public final Button goBack3Btn;

  @NonNull
  public final ImageView navIv;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button tryAginBtn;

  @NonNull
  public final LinearLayout ybfjFailLl;

  @NonNull
  public final Button yibaofengjieBtn;

  @NonNull
  public final Button zifeiBtn;

  /**
   * Protected so the subclass setter can write it. getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected SVFaceIdentificationResultViewModel mViewModel;

  /**
   * The subclass passes the views in alphabetical order of their field names, not in layout order.
   * Adding a view to the layout therefore changes this parameter list and the subclass call
   * together.
   */
  protected ActivitySvfaceIdentificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTv, LinearLayout failLl, Button goBack1Btn,
      Button goBack2Btn, Button goBack3Btn, ImageView navIv, LinearLayout successLl,
      TextView titleTv, Button tryAginBtn, LinearLayout ybfjFailLl, Button yibaofengjieBtn,
      Button zifeiBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.failLl = failLl;
    this.goBack1Btn = goBack1Btn;
    this.goBack2Btn = goBack2Btn;
    this.goBack3Btn = goBack3Btn;
    this.navIv = navIv;
    this.successLl = successLl;
    this.titleTv = titleTv;
    this.tryAginBtn = tryAginBtn;
    this.ybfjFailLl = ybfjFailLl;
    this.yibaofengjieBtn = yibaofengjieBtn;
    this.zifeiBtn = zifeiBtn;
  }

  /**
   * In the subclass, setting a model also schedules a rebind, so click handlers follow the new
   * model.
   */
  public abstract void setViewModel(@Nullable SVFaceIdentificationResultViewModel viewModel);

  @Nullable
  public SVFaceIdentificationResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySvfaceIdentificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvfaceIdentificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivitySvfaceIdentificationResultBinding>inflateInternal(inflater, R.layout.activity_svface_identification_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySvfaceIdentificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySvfaceIdentificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no container layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivitySvfaceIdentificationResultBinding>inflateInternal(inflater, R.layout.activity_svface_identification_result, null, false, component);
  }

  public static ActivitySvfaceIdentificationResultBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvfaceIdentificationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id passed in is this binding's own layout.
    return (ActivitySvfaceIdentificationResultBinding)bind(component, view, R.layout.activity_svface_identification_result);
  }
}
