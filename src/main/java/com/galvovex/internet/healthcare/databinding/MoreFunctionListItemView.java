/*
 * Holds typed references to the icon image, icon label and row container of the
 * more_function_list_item layout, on top of the data binding base class, which does the inflating
 * and binding itself. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base bind call. The shorter overloads only supply
 * DataBindingUtil's default component and, for the inflater-only form, a null parent that is not
 * attached. Instances get their views through the protected constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class MoreFunctionListItemView extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout itemLl;

  protected MoreFunctionListItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView iconName, LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.iconName = iconName;
    this.itemLl = itemLl;
  }

  @NonNull
  public static MoreFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers with no custom component can skip the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more_function_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoreFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given it supplies layout params to the inflated row, and attachToRoot
    // decides whether the row is also added to it.
    return ViewDataBinding.<MoreFunctionListItemView>inflateInternal(inflater, R.layout.more_function_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFunctionListItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.more_function_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoreFunctionListItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params until something adds it to a container.
    return ViewDataBinding.<MoreFunctionListItemView>inflateInternal(inflater, R.layout.more_function_list_item, null, false, component);
  }

  public static MoreFunctionListItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoreFunctionListItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout is a subtype of this class.
    return (MoreFunctionListItemView)bind(component, view, R.layout.more_function_list_item);
  }
}
