/*
 * Binds the tuicalling_background_single_view layout to typed fields. inflate creates the tree and
 * passes the root to bind. bind fetches eight required descendants one after another and builds
 * the binding once every lookup succeeds. The root ConstraintLayout is stored twice, as the
 * private rootView and as the public clRoot. Any missing id ends in an exception, so a returned
 * binding always has all fields set.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class TuicallingBackgroundSingleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontalTop;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlSingleFunction;

  @NonNull
  public final RelativeLayout rlSingleVideoUser;

  @NonNull
  public final RelativeLayout rlSwitchAudio;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final TextView tvSingleCallHint;

  @NonNull
  public final TextView tvSingleTime;

  /**
   * Only bind calls this, after every view has been checked for null, so no field can hold null.
   */
  private TuicallingBackgroundSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline glHorizontalTop,
      @NonNull RelativeLayout rlFloatView, @NonNull RelativeLayout rlSingleFunction,
      @NonNull RelativeLayout rlSingleVideoUser, @NonNull RelativeLayout rlSwitchAudio,
      @NonNull RelativeLayout rlVideoContainer, @NonNull TextView tvSingleCallHint,
      @NonNull TextView tvSingleTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.glHorizontalTop = glHorizontalTop;
    this.rlFloatView = rlFloatView;
    this.rlSingleFunction = rlSingleFunction;
    this.rlSingleVideoUser = rlSingleVideoUser;
    this.rlSwitchAudio = rlSwitchAudio;
    this.rlVideoContainer = rlVideoContainer;
    this.tvSingleCallHint = tvSingleCallHint;
    this.tvSingleTime = tvSingleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the root's layout params without
    // attaching it; the return value is then the layout root, which bind requires.
    View root = inflater.inflate(R.layout.tuicalling_background_single_view, parent, false);
    // addView is reached only with attachToParent true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingBackgroundSingleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is bound as clRoot through this cast, because findChildViewById looks only
      // among descendants. A root of another type throws ClassCastException here, before any child
      // is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The order of the eight lookups below fixes which id is reported when more than one is
      // missing.
      id = R.id.gl_horizontal_top;
      Guideline glHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalTop == null) {
        break missingId;
      }

      id = R.id.rl_float_view;
      RelativeLayout rlFloatView = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatView == null) {
        break missingId;
      }

      id = R.id.rl_single_function;
      RelativeLayout rlSingleFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleFunction == null) {
        break missingId;
      }

      id = R.id.rl_single_video_user;
      RelativeLayout rlSingleVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleVideoUser == null) {
        break missingId;
      }

      id = R.id.rl_switch_audio;
      RelativeLayout rlSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchAudio == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_single_call_hint;
      TextView tvSingleCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCallHint == null) {
        break missingId;
      }

      id = R.id.tv_single_time;
      TextView tvSingleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTime == null) {
        break missingId;
      }

      // rootView and clRoot reach the constructor as the same object, so getRoot() returns clRoot.
      return new TuicallingBackgroundSingleViewBinding((ConstraintLayout) rootView, clRoot,
          glHorizontalTop, rlFloatView, rlSingleFunction, rlSingleVideoUser, rlSwitchAudio,
          rlVideoContainer, tvSingleCallHint, tvSingleTime);
    }
    // If rl_switch_audio is the first absent view, id still equals R.id.rl_switch_audio at this
    // point, and getResourceName gives <package>:id/rl_switch_audio for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
