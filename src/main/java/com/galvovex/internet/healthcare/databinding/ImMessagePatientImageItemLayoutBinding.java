/*
 * Wraps the im_message_patient_image_item_layout resource, giving typed access to a
 * CircleImageView, a LinearLayout, an ImageView and a TextView. inflate builds a new view tree
 * from the layout and bind attaches to one already built from it. Overloads without a component
 * argument fill in DataBindingUtil's default before reaching ViewDataBinding with this layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ImMessagePatientImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView timeTv;

  /**
   * ViewDataBinding is set up first, then the four views are stored in final fields. The binding
   * therefore refers to the same views for as long as it exists.
   */
  protected ImMessagePatientImageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headerIv, LinearLayout itemLl, ImageView picIv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.picIv = picIv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new views are added to root at once. With
    // false, root only provides layout parameters for the inflated root.
    return ViewDataBinding.<ImMessagePatientImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_patient_image_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessagePatientImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessagePatientImageItemLayoutBinding>inflateInternal(inflater, R.layout.im_message_patient_image_item_layout, null, false, component);
  }

  public static ImMessagePatientImageItemLayoutBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessagePatientImageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the im_message_patient_image_item_layout id, so view must be the
    // root of a tree inflated from that layout for this cast to succeed.
    return (ImMessagePatientImageItemLayoutBinding)bind(component, view, R.layout.im_message_patient_image_item_layout);
  }
}
