/*
 * Binds to the im_message_item_system_prescription_layout resource and exposes three of its views:
 * a CircleImageView, a LinearLayout and a TextView. inflate creates the views from the layout and
 * bind wraps a tree already built from it. Each overload without a component argument substitutes
 * DataBindingUtil's default component before reaching ViewDataBinding with this layout id.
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

public abstract class ImMessageItemSystemPrescriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView timeTv;

  /**
   * ViewDataBinding's constructor runs before the fields are set. The three view references are
   * final, so they stay the same for the binding's lifetime.
   */
  protected ImMessageItemSystemPrescriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headerIv, LinearLayout itemLl, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessageItemSystemPrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemSystemPrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new views become children of root. With
    // false, root only shapes the layout parameters of the inflated root.
    return ViewDataBinding.<ImMessageItemSystemPrescriptionLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_system_prescription_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemSystemPrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached tree and must place getRoot()
    // into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemSystemPrescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemSystemPrescriptionLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_system_prescription_layout, null, false, component);
  }

  public static ImMessageItemSystemPrescriptionLayoutBinding bind(@NonNull View view) {
    // Uses the default component so callers can bind with just the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageItemSystemPrescriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the im_message_item_system_prescription_layout id, so view must be
    // the root of a tree inflated from that layout for the cast to this type to hold.
    return (ImMessageItemSystemPrescriptionLayoutBinding)bind(component, view, R.layout.im_message_item_system_prescription_layout);
  }
}
