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

/**
 * Data-binding base for a history name row with a single TextView, name.
 */
public abstract class HistoryNameItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected HistoryNameItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static HistoryNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component, which may be null.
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
  public static HistoryNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use history_name_item_layout. Changing the id in one place alone
    // makes them disagree.
    return ViewDataBinding.<HistoryNameItemLayoutBinding>inflateInternal(inflater, R.layout.history_name_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static HistoryNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<HistoryNameItemLayoutBinding>inflateInternal(inflater, R.layout.history_name_item_layout, null, false, component);
  }

  @NonNull
  public static HistoryNameItemLayoutBinding bind(@NonNull View view) {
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
  public static HistoryNameItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view is the root of a history_name_item_layout. The overload above
    // that uses the default component also ends up here.
    return (HistoryNameItemLayoutBinding)bind(component, view, R.layout.history_name_item_layout);
  }
}
