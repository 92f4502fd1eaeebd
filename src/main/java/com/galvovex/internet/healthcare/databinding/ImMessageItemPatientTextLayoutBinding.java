/*
 * Wraps the im_message_item_patient_text_layout resource, giving typed access to its two
 * TextViews, a CircleImageView and a LinearLayout. inflate creates a fresh view tree from the
 * layout and bind attaches to a tree that already exists. Both routes pass DataBindingUtil's
 * default component and this layout id to ViewDataBinding, which does the actual work.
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

public abstract class ImMessageItemPatientTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView timeTv;

  /**
   * ViewDataBinding is set up first, with the component, root and field count passed through
   * unchanged. The four view references are then fixed in final fields for the life of the
   * binding.
   */
  protected ImMessageItemPatientTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, CircleImageView headerIv, LinearLayout itemLl,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated views to root. With attachToRoot
    // false, root only provides layout parameters.
    return ViewDataBinding.<ImMessageItemPatientTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the returned tree is detached and the caller must add
    // getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemPatientTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemPatientTextLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_text_layout, null, false, component);
  }

  public static ImMessageItemPatientTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageItemPatientTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from im_message_item_patient_text_layout,
    // because the binding is looked up by that layout id.
    return (ImMessageItemPatientTextLayoutBinding)bind(component, view, R.layout.im_message_item_patient_text_layout);
  }
}
