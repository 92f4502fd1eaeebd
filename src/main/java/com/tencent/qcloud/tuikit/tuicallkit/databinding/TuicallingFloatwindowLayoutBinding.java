/*
 * Binds the tuicalling_floatwindow_layout layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind finds five required
 * descendants in order, and the private constructor stores them. A missing id ends in a
 * NullPointerException that names it, so any binding returned has every field non-null.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

public final class TuicallingFloatwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatAudioView;

  /**
   * Declared as the package's own RoundCornerImageView, so the view with id img_float_avatar must
   * be of that class.
   */
  @NonNull
  public final RoundCornerImageView imgFloatAvatar;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TextView tvFloatHint;

  @NonNull
  public final TextView tvFloatTime;

  private TuicallingFloatwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView floatAudioView, @NonNull RoundCornerImageView imgFloatAvatar,
      @NonNull RelativeLayout rlVideoView, @NonNull TextView tvFloatHint,
      @NonNull TextView tvFloatTime) {
    this.rootView = rootView;
    this.floatAudioView = floatAudioView;
    this.imgFloatAvatar = imgFloatAvatar;
    this.rlVideoView = rlVideoView;
    this.tvFloatHint = tvFloatHint;
    this.tvFloatTime = tvFloatTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params at this step; attaching is done below, so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.tuicalling_floatwindow_layout, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFloatwindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id among the five decides the reported
      // name.
      id = R.id.float_audioView;
      ImageView floatAudioView = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioView == null) {
        break missingId;
      }

      id = R.id.img_float_avatar;
      // The result is assigned to RoundCornerImageView, so a view of another class under this id
      // throws ClassCastException at this line rather than reaching the null check.
      RoundCornerImageView imgFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgFloatAvatar == null) {
        break missingId;
      }

      id = R.id.rl_video_view;
      RelativeLayout rlVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoView == null) {
        break missingId;
      }

      id = R.id.tv_float_hint;
      TextView tvFloatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHint == null) {
        break missingId;
      }

      id = R.id.tv_float_time;
      TextView tvFloatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; this is checked only
      // after all five children were found.
      return new TuicallingFloatwindowLayoutBinding((LinearLayout) rootView, floatAudioView,
          imgFloatAvatar, rlVideoView, tvFloatHint, tvFloatTime);
    }
    // For example, a layout lacking tv_float_time leaves id at R.id.tv_float_time, and the message
    // reads "Missing required view with ID: <package>:id/tv_float_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
