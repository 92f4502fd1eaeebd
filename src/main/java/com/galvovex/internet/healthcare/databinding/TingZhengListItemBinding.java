/*
 * Base type for the binding of the ting_zheng_list_item layout. It holds a row's five text views
 * as final fields, set once by the subclass constructor. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, which creates the concrete
 * implementation. The overloads that take no component fill in DataBindingUtil's default one.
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

@SuppressWarnings("unused")
public abstract class TingZhengListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView tzAreaTv;

  @NonNull
  public final TextView tzDeptTv;

  @NonNull
  public final TextView tzTimeTv;

  /**
   * The views must already have been found in _root by the caller. _localFieldCount is the number
   * of observed fields and goes to ViewDataBinding unchanged.
   */
  protected TingZhengListItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView doctorNameTv, @NonNull TextView doctorTitleTv,
      @NonNull TextView tzAreaTv, @NonNull TextView tzDeptTv, @NonNull TextView tzTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.tzAreaTv = tzAreaTv;
    this.tzDeptTv = tzDeptTv;
    this.tzTimeTv = tzTimeTv;
  }

  @NonNull
  public static TingZhengListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TingZhengListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params; with true, the row is also added
    // to it.
    return inflateInternal(inflater, R.layout.ting_zheng_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TingZhengListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TingZhengListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated without parent layout params and left unattached.
    return inflateInternal(inflater, R.layout.ting_zheng_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static TingZhengListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TingZhengListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view's tree was inflated from ting_zheng_list_item.
    return (TingZhengListItemBinding)bind(bindingComponent, view, R.layout.ting_zheng_list_item);
  }
}
