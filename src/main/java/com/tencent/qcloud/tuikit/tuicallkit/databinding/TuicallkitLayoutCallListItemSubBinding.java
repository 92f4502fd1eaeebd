/*
 * Binds the call record sub-item layout, whose ConstraintLayout root holds a record icon view, a
 * media type image, an info block, a details image and status, time and user ID texts. inflate
 * hands the inflated root to bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first absent ID. One field, clInfoLayout, is not looked up at
 * all; it is the root itself, so it and getRoot refer to the same view.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.extensions.recents.RecordsIconView;

public final class TuicallkitLayoutCallListItemSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordsIconView callIcon;

  @NonNull
  public final ImageView callMediaType;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoLayout;

  @NonNull
  public final ImageView imgCallDetails;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallUserId;

  private TuicallkitLayoutCallListItemSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordsIconView callIcon, @NonNull ImageView callMediaType,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clInfoLayout,
      @NonNull ImageView imgCallDetails, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallTime, @NonNull TextView tvCallUserId) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.callMediaType = callMediaType;
    this.clInfo = clInfo;
    this.clInfoLayout = clInfoLayout;
    this.imgCallDetails = imgCallDetails;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
    this.tvCallUserId = tvCallUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicallkit_layout_call_list_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemSubBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.call_icon;
      // The lookup result is cast to RecordsIconView on assignment, so a view of another type
      // under this ID throws ClassCastException instead of taking the missing-ID break.
      RecordsIconView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_media_type;
      ImageView callMediaType = ViewBindings.findChildViewById(rootView, id);
      if (callMediaType == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // clInfoLayout is the root cast directly instead of found by a child lookup, so no break can
      // happen here and id still holds cl_info. The cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout clInfoLayout = (ConstraintLayout) rootView;

      id = R.id.img_call_details;
      ImageView imgCallDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDetails == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_call_user_id;
      TextView tvCallUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUserId == null) {
        break missingId;
      }

      // The same root view is passed twice, once as rootView and once as clInfoLayout.
      return new TuicallkitLayoutCallListItemSubBinding((ConstraintLayout) rootView, callIcon,
          callMediaType, clInfo, clInfoLayout, imgCallDetails, tvCallStatus, tvCallTime,
          tvCallUserId);
    }
    // id here is always one of the seven looked-up child IDs and never the root's own, because the
    // root is taken without a check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
