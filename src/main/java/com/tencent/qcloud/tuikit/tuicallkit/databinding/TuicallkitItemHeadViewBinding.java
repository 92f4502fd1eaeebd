/*
 * Binds the head view item layout, whose single required child is the call title text view, to a
 * typed object with a RelativeLayout root. inflate builds the view tree and delegates to bind,
 * which throws a NullPointerException naming the ID when the title is missing.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class TuicallkitItemHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCallTitle;

  private TuicallkitItemHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCallTitle) {
    this.rootView = rootView;
    this.tvCallTitle = tvCallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitItemHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitItemHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicallkit_item_head_view, parent, false);
    // Attachment is kept separate from inflation, so a true flag requires a non-null parent for
    // this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitItemHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even though the
      // title lookup succeeded.
      return new TuicallkitItemHeadViewBinding((RelativeLayout) rootView, tvCallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
