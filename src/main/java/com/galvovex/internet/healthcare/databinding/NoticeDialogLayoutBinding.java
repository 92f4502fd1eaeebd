/*
 * Binds the notice_dialog_layout tree to typed fields for its OK button, title text and WebView
 * through the plain view binding interface. inflate builds the tree and hands it to bind, which
 * must find all three views before it creates the holder. The first view it cannot find ends the
 * lookup with a NullPointerException naming that id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class NoticeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private NoticeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by hand afterwards, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notice_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that on a break it already names the view that failed.
    // Lookups run in the order ok_btn, title, web_view, so if both title and web_view are absent,
    // the message names title.
    missingId: {
      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new NoticeDialogLayoutBinding((LinearLayout) rootView, okBtn, title, webView);
    }
    // Resolves the recorded id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
