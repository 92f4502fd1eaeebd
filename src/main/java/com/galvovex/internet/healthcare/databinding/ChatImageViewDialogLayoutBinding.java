/*
 * Exposes the close icon, the download button and the zoomable ScaleImageView of the chat image
 * dialog layout as typed fields. Static inflate and bind overloads pass the
 * chat_image_view_dialog_layout id to the data binding library, which builds the concrete binding
 * and hands the views to the protected constructor. The short overloads forward to the longer ones
 * and add the default binding component.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.ScaleImageView;

public abstract class ChatImageViewDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button downPicBtn;

  @NonNull
  public final ScaleImageView picIv;

  /**
   * Each view is stored once, and the fields are final, so a binding keeps the same views for its
   * lifetime.
   */
  protected ChatImageViewDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, Button downPicBtn, ScaleImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.downPicBtn = downPicBtn;
    this.picIv = picIv;
  }

  @NonNull
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its usual LayoutInflater meaning: when it is true, the inflated tree is
    // added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_image_view_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatImageViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ChatImageViewDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_image_view_dialog_layout, null, false, component);
  }

  public static ChatImageViewDialogLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatImageViewDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatImageViewDialogLayoutBinding)bind(component, view, R.layout.chat_image_view_dialog_layout);
  }
}
