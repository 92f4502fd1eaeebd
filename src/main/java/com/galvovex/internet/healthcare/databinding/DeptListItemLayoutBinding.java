/*
 * Gives typed access to the seven views of the department list item layout through the data
 * binding library: an icon view, name and tag texts, three LinearLayout containers and a second
 * image view. Static inflate overloads inflate dept_list_item_layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view. The forms without a
 * component argument add DataBindingUtil.getDefaultComponent(). The concrete binding chosen by the
 * library supplies the views to the constructor, and they are fixed for the binding's lifetime.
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

public abstract class DeptListItemLayoutBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blueIcon;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView deptTagTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout secondLl;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final LinearLayout thridDeptNameLl;

  /**
   * The seven views are assigned in parameter order, and any subclass must match that order or
   * fields point at the wrong views.
   */
  protected DeptListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blueIcon, TextView deptName, TextView deptTagTv, LinearLayout ll, LinearLayout secondLl,
      ImageView showIcon, LinearLayout thridDeptNameLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueIcon = blueIcon;
    this.deptName = deptName;
    this.deptTagTv = deptTagTv;
    this.ll = ll;
    this.secondLl = secondLl;
    this.showIcon = showIcon;
    this.thridDeptNameLl = thridDeptNameLl;
  }

  @NonNull
  public static DeptListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and the row is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeptListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dept_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeptListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeptListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeptListItemLayoutBinding>inflateInternal(inflater, R.layout.dept_list_item_layout, null, false, component);
  }

  public static DeptListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this abstract type, because the concrete class
    // is chosen at run time for this layout id.
    return (DeptListItemLayoutBinding)bind(component, view, R.layout.dept_list_item_layout);
  }
}
