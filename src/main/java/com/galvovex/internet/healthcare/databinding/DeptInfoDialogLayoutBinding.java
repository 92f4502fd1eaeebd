/*
 * Holds direct references to the close icon, the department name text and the WebView of the
 * department info dialog layout, whose root must be a LinearLayout. inflate creates the view tree
 * and then calls bind, which finds each required child by id and builds the binding through the
 * private constructor. If a child is absent, bind throws a NullPointerException that names the
 * first missing resource, so a layout mismatch fails at binding time and not later at first use.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class DeptInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final WebView webView;

  private DeptInfoDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView deptNameTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deptNameTv = deptNameTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeptInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeptInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the binding always wraps the inflated root. The manual
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dept_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeptInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches below rootView, so the root's own id is not matched.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Reached only when close_iv was found, so id always holds the first missing view when the
      // block is left.
      id = R.id.dept_name_tv;
      TextView deptNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new DeptInfoDialogLayoutBinding((LinearLayout) rootView, closeIv, deptNameTv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
