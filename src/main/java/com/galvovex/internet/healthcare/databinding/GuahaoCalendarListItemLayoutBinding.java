/*
 * Holds typed references to the three views of the calendar list item layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * entry point ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.guahao_calendar_list_item_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which make the actual call.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public abstract class GuahaoCalendarListItemLayoutBinding extends ViewDataBinding {
  /**
   * dateLl, dateTv and isComingTv are final and assigned once in the constructor from views found
   * in the inflated tree, so they never change for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView isComingTv;

  /**
   * Only a subclass can call this. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected GuahaoCalendarListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateLl, TextView dateTv, TextView isComingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLl = dateLl;
    this.dateTv = dateTv;
    this.isComingTv = isComingTv;
  }

  @NonNull
  public static GuahaoCalendarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoCalendarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuahaoCalendarListItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_calendar_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuahaoCalendarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so layout parameters on the layout's root are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuahaoCalendarListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuahaoCalendarListItemLayoutBinding>inflateInternal(inflater, R.layout.guahao_calendar_list_item_layout, null, false, component);
  }

  public static GuahaoCalendarListItemLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of a guahao_calendar_list_item_layout inflation,
    // because the layout id selects which binding class is built and then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GuahaoCalendarListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuahaoCalendarListItemLayoutBinding)bind(component, view, R.layout.guahao_calendar_list_item_layout);
  }
}
