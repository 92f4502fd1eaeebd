/*
 * Gives typed access to the four views of satisfaction_item_list: the editResultTv input, the
 * radioResultGroup and the resultIsMustTv and resultTopicTv labels. No variable is declared, so
 * callers set text and read answers through these fields. Static inflate and bind create an
 * instance or attach one to a view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which hand
 * R.layout.satisfaction_item_list to ViewDataBinding.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class SatisfactionItemListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editResultTv;

  @NonNull
  public final RadioGroup radioResultGroup;

  @NonNull
  public final TextView resultIsMustTv;

  @NonNull
  public final TextView resultTopicTv;

  /**
   * The two TextView parameters sit side by side, so their order must stay resultIsMustTv then
   * resultTopicTv, or the fields swap without a compile error.
   */
  protected SatisfactionItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editResultTv, RadioGroup radioResultGroup, TextView resultIsMustTv,
      TextView resultTopicTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editResultTv = editResultTv;
    this.radioResultGroup = radioResultGroup;
    this.resultIsMustTv = resultIsMustTv;
    this.resultTopicTv = resultTopicTv;
  }

  @NonNull
  public static SatisfactionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SatisfactionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SatisfactionItemListBinding>inflateInternal(inflater, R.layout.satisfaction_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static SatisfactionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SatisfactionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that is not attached to any parent.
    return ViewDataBinding.<SatisfactionItemListBinding>inflateInternal(inflater, R.layout.satisfaction_item_list, null, false, component);
  }

  public static SatisfactionItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SatisfactionItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for view and this layout id down to the concrete type.
    return (SatisfactionItemListBinding)bind(component, view, R.layout.satisfaction_item_list);
  }
}
