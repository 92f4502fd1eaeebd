/*
 * Binds to the im_popupwindow_layout resource and exposes two TextViews, the plain View named line
 * and a LinearLayout as final fields. inflate creates the views from that layout and bind wraps a
 * tree already built from it. Overloads that take no component use DataBindingUtil's default, and
 * every path passes this layout id to ViewDataBinding.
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

public abstract class ImPopupwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView cxTv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout popLl;

  /**
   * Passes the component, root and field count to ViewDataBinding before storing the four views.
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  protected ImPopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyTv, TextView cxTv, View line, LinearLayout popLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.cxTv = cxTv;
    this.line = line;
    this.popLl = popLl;
  }

  @NonNull
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new views to root. With false, root only
    // supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ImPopupwindowLayoutBinding>inflateInternal(inflater, R.layout.im_popupwindow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against until the caller places getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImPopupwindowLayoutBinding>inflateInternal(inflater, R.layout.im_popupwindow_layout, null, false, component);
  }

  public static ImPopupwindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImPopupwindowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the im_popupwindow_layout id and casts it, so view must be the root
    // of a tree inflated from that layout.
    return (ImPopupwindowLayoutBinding)bind(component, view, R.layout.im_popupwindow_layout);
  }
}
