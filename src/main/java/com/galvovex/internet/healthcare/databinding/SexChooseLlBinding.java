/*
 * Holds the cancel, female and male text views of the sex_choose_ll layout. An instance is made by
 * inflating that layout or by binding a view already built from it. Each overload without a
 * component forwards DataBindingUtil's default component.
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

public abstract class SexChooseLlBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  /**
   * The three views are stored in parameter order; since all are TextViews, swapping female and
   * male at a call site would still compile.
   */
  protected SexChooseLlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView female, TextView male) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.female = female;
    this.male = male;
  }

  @NonNull
  public static SexChooseLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SexChooseLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<SexChooseLlBinding>inflateInternal(inflater, R.layout.sex_choose_ll, root, attachToRoot, component);
  }

  @NonNull
  public static SexChooseLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SexChooseLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout parameters.
    return ViewDataBinding.<SexChooseLlBinding>inflateInternal(inflater, R.layout.sex_choose_ll, null, false, component);
  }

  public static SexChooseLlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SexChooseLlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding uses the layout ID to choose the binding type, which this cast assumes.
    return (SexChooseLlBinding)bind(component, view, R.layout.sex_choose_ll);
  }
}
