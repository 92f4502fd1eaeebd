/*
 * View binding for the hospital guidance layout, holding its root LinearLayout, a back image and a
 * BridgeWebView. inflate always inflates without attaching and then adds the root to the parent
 * itself, so bind can run on the inflated view. bind looks up each required child by ID inside a
 * labeled block. The first lookup that returns null breaks out, and that view's ID is turned into
 * its resource name for a NullPointerException.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;
import com.iflytek.core_lib.Bridge.BridgeWebView;

public final class ActivityHospitalIntelligentGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final BridgeWebView webIntelligentGuidance;

  private ActivityHospitalIntelligentGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull BridgeWebView webIntelligentGuidance) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.webIntelligentGuidance = webIntelligentGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalIntelligentGuidanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalIntelligentGuidanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_hospital_intelligent_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalIntelligentGuidanceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.web_intelligent_guidance;
      BridgeWebView webIntelligentGuidance = ViewBindings.findChildViewById(rootView, id);
      if (webIntelligentGuidance == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new ActivityHospitalIntelligentGuidanceBinding((LinearLayout) rootView, imageBack,
          webIntelligentGuidance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
