/*
 * Holds references to the views of the im_message_item_doctor_text_layout resource and gives two
 * ways to get them. inflate builds new views from that layout, and bind wraps a view tree that was
 * already built from it. Each public factory supplies DataBindingUtil's default component and ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ImMessageItemDoctorTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView timeTv;

  /**
   * Hands the component, root view and field count to ViewDataBinding first, then stores each view
   * once. The fields are final, so a binding stays tied to the same views for its whole life.
   */
  protected ImMessageItemDoctorTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, CircleImageView headerIv, LinearLayout itemLl,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new views are added to root at once. With
    // false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ImMessageItemDoctorTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is attached nowhere and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemDoctorTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemDoctorTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_doctor_text_layout, null, false, component);
  }

  public static ImMessageItemDoctorTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageItemDoctorTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from
    // im_message_item_doctor_text_layout, since the lookup is keyed by that layout id.
    return (ImMessageItemDoctorTextLayoutBinding)bind(component, view, R.layout.im_message_item_doctor_text_layout);
  }
}
