/*
 * Gives typed access to the row container and three text views of the date list item layout.
 * DateListItemBindingImpl extends it and passes in the views found by the data binding library.
 * The static inflate overloads build a new row from date_list_item, and the bind overloads wrap an
 * existing one. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DateListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateItemLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView iscomingTv;

  @NonNull
  public final TextView weekTv;

  /**
   * The constructor only assigns the views. DateListItemBindingImpl decides which located view
   * goes to which parameter.
   */
  protected DateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateItemLl, TextView dateTv, TextView iscomingTv, TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateItemLl = dateItemLl;
    this.dateTv = dateTv;
    this.iscomingTv = iscomingTv;
    this.weekTv = weekTv;
  }

  @NonNull
  public static DateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the new row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.date_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row, for example for an adapter that places it itself.
    return ViewDataBinding.<DateListItemBinding>inflateInternal(inflater, R.layout.date_list_item, null, false, component);
  }

  public static DateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for the view and this layout id, and the result is
    // cast to the abstract type.
    return (DateListItemBinding)bind(component, view, R.layout.date_list_item);
  }
}
