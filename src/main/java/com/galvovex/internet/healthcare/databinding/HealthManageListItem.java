/*
 * Declares the data-binding holder for the health management list: an ImageView, a LinearLayout
 * and three TextViews. Every static factory here uses the layout activity_health_manage_list and
 * delegates creation to ViewDataBinding, which returns the concrete binding generated for that
 * layout. The overloads without a component pass DataBindingUtil's default component into the
 * deprecated variants, so the two inflate paths and the bind path each share a single
 * implementation.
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

public abstract class HealthManageListItem extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llGotoDetails;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already located in the inflated tree, in the order of the fields above.
   * _localFieldCount is the count of observable fields the subclass watches.
   */
  protected HealthManageListItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout llGotoDetails, TextView tvContent, TextView tvCreateTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llGotoDetails = llGotoDetails;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HealthManageListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then inflates under root as attachToRoot decides.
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
  public static HealthManageListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_health_manage_list and returns its generated binding, cast
    // to this type through the type argument.
    return ViewDataBinding.<HealthManageListItem>inflateInternal(inflater, R.layout.activity_health_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static HealthManageListItem inflate(@NonNull LayoutInflater inflater) {
    // The no-parent entry point gets the default component and ends in the detached inflate below.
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
  public static HealthManageListItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching yields a view with no parent layout parameters, which the
    // caller must supply when adding it.
    return ViewDataBinding.<HealthManageListItem>inflateInternal(inflater, R.layout.activity_health_manage_list, null, false, component);
  }

  @NonNull
  public static HealthManageListItem bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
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
  public static HealthManageListItem bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the activity_health_manage_list layout id. The cast assumes
    // the library returns this class or a subclass for that id.
    return (HealthManageListItem)bind(component, view, R.layout.activity_health_manage_list);
  }
}
