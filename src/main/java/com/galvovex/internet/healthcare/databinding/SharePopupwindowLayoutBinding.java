/*
 * Binds share_popupwindow_layout with plain view lookups instead of data binding. inflate always
 * inflates detached, and adds the root to the parent itself when asked. bind then finds the three
 * LinearLayout children cancel, checked and nocheck by ID and wraps them together with the root.
 * The first child that cannot be found aborts binding, and the error names its resource.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class SharePopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout checked;

  @NonNull
  public final LinearLayout nocheck;

  private SharePopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout checked,
      @NonNull LinearLayout nocheck) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checked = checked;
    this.nocheck = nocheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the layout root, which
    // bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopupwindowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checked;
      LinearLayout checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.nocheck;
      LinearLayout nocheck = ViewBindings.findChildViewById(rootView, id);
      if (nocheck == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout.
      return new SharePopupwindowLayoutBinding((LinearLayout) rootView, cancel, checked, nocheck);
    }
    // Turns the numeric ID of the first missing child into its resource name, so a layout lacking
    // checked is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
