/*
 * Binds the updata_dialog_layout tree: a root LinearLayout holding a notice container, two buttons
 * and a text view, each exposed as a final field. inflate builds the tree, optionally attaches it,
 * and passes the root to bind. bind looks the four children up in a fixed order and throws on the
 * first one that is absent.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class UpdataDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noticeLl;

  @NonNull
  public final Button updataDialogLaterBtn;

  @NonNull
  public final TextView updataDialogLv;

  @NonNull
  public final Button updataDialogUpdataBtn;

  private UpdataDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noticeLl, @NonNull Button updataDialogLaterBtn,
      @NonNull TextView updataDialogLv, @NonNull Button updataDialogUpdataBtn) {
    this.rootView = rootView;
    this.noticeLl = noticeLl;
    this.updataDialogLaterBtn = updataDialogLaterBtn;
    this.updataDialogLv = updataDialogLv;
    this.updataDialogUpdataBtn = updataDialogUpdataBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updata_dialog_layout, parent, false);
    // parent may be null only when attachToParent is false. The view is added here because
    // inflation itself never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order notice_ll, later button, text view, update button. id is
    // overwritten before each lookup, so after a break it names the first missing child, and later
    // children are not searched.
    missingId: {
      id = R.id.notice_ll;
      LinearLayout noticeLl = ViewBindings.findChildViewById(rootView, id);
      if (noticeLl == null) {
        break missingId;
      }

      id = R.id.updata_dialog_later_btn;
      Button updataDialogLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (updataDialogLaterBtn == null) {
        break missingId;
      }

      id = R.id.updata_dialog_lv;
      TextView updataDialogLv = ViewBindings.findChildViewById(rootView, id);
      if (updataDialogLv == null) {
        break missingId;
      }

      id = R.id.updata_dialog_updata_btn;
      Button updataDialogUpdataBtn = ViewBindings.findChildViewById(rootView, id);
      if (updataDialogUpdataBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new UpdataDialogLayoutBinding((LinearLayout) rootView, noticeLl, updataDialogLaterBtn,
          updataDialogLv, updataDialogUpdataBtn);
    }
    // Turns the numeric id into its resource entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
