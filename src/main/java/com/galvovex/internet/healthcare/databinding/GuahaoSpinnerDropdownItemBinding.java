/*
 * Binds a spinner dropdown row, a LinearLayout root holding an ImageView and a CheckedTextView.
 * bind looks the two children up in a fixed order and stops at the first that is absent, reporting
 * its resource name in a NullPointerException. Both inflate overloads build the view first and
 * then go through bind.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class GuahaoSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSpinner;

  @NonNull
  public final CheckedTextView tvSpinner;

  private GuahaoSpinnerDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSpinner, @NonNull CheckedTextView tvSpinner) {
    this.rootView = rootView;
    this.imgSpinner = imgSpinner;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuahaoSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuahaoSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout parameters without attaching.
    // The manual addView below then attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.guahao_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuahaoSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run img_spinner first, then tv_spinner. If both are missing, the exception names
    // img_spinner, because the break happens before id is reassigned.
    missingId: {
      id = R.id.img_spinner;
      ImageView imgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgSpinner == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that the throw after the block names whichever
      // view was not found.
      id = R.id.tv_spinner;
      CheckedTextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      // Built only after both children resolve. A root that is not a LinearLayout fails this cast.
      return new GuahaoSpinnerDropdownItemBinding((LinearLayout) rootView, imgSpinner, tvSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
