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
 * Data-binding base for a help list item with one TextView, iconDesc.
 */
public abstract class HelpNormalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches.
   */
  protected HelpNormalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
  }

  @NonNull
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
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
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding inflateInternal returns. It must stay
    // help_normal_list_item for the cast to hold.
    return ViewDataBinding.<HelpNormalListItemBinding>inflateInternal(inflater, R.layout.help_normal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static HelpNormalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<HelpNormalListItemBinding>inflateInternal(inflater, R.layout.help_normal_list_item, null, false, component);
  }

  @NonNull
  public static HelpNormalListItemBinding bind(@NonNull View view) {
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
  public static HelpNormalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated help_normal_list_item.
    return (HelpNormalListItemBinding)bind(component, view, R.layout.help_normal_list_item);
  }
}
