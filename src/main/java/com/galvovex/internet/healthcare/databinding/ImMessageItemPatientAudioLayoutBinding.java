/*
 * Exposes the five views of the im_message_item_patient_audio_layout resource as final fields: an
 * ImageView, two TextViews, a CircleImageView and a LinearLayout. Instances are made either by
 * inflating that layout or by binding to views already inflated from it. Every factory overload
 * fills in DataBindingUtil's default component and passes the same layout id to ViewDataBinding.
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

public abstract class ImMessageItemPatientAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView timeTv;

  /**
   * Calls ViewDataBinding's constructor before assigning the fields, passing _localFieldCount
   * through unchanged. Each view is stored once and cannot be swapped later because the fields are
   * final.
   */
  protected ImMessageItemPatientAudioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioPlayIv, TextView contentTv, CircleImageView headerIv,
      LinearLayout itemLl, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayIv = audioPlayIv;
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.itemLl = itemLl;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views join root immediately. When it is false, a
    // non-null root is still used to create layout parameters for the new root view.
    return ViewDataBinding.<ImMessageItemPatientAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root have no parent to resolve
    // against, and the result is not attached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImMessageItemPatientAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageItemPatientAudioLayoutBinding>inflateInternal(inflater, R.layout.im_message_item_patient_audio_layout, null, false, component);
  }

  public static ImMessageItemPatientAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImMessageItemPatientAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it, so view must be the root of an
    // im_message_item_patient_audio_layout tree.
    return (ImMessageItemPatientAudioLayoutBinding)bind(component, view, R.layout.im_message_item_patient_audio_layout);
  }
}
