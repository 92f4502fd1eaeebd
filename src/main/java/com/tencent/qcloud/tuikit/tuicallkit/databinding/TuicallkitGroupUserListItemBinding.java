/*
 * Binds the group user list item layout to a typed object. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and hands the root to bind. bind looks up
 * the avatar, check box, hint, name and divider views in a fixed order, then either returns a
 * binding holding all five plus the LinearLayout root or throws. A binding therefore never holds a
 * null view, and callers can get instances only through inflate or bind, since the constructor is
 * private.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.RoundCornerImageView;

public final class TuicallkitGroupUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView groupUserAvatar;

  @NonNull
  public final CheckBox groupUserCheckBox;

  @NonNull
  public final TextView groupUserHint;

  @NonNull
  public final TextView groupUserName;

  @NonNull
  public final View viewLine;

  private TuicallkitGroupUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView groupUserAvatar, @NonNull CheckBox groupUserCheckBox,
      @NonNull TextView groupUserHint, @NonNull TextView groupUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupUserAvatar = groupUserAvatar;
    this.groupUserCheckBox = groupUserCheckBox;
    this.groupUserHint = groupUserHint;
    this.groupUserName = groupUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // adding the view; attaching is done below, only on request. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tuicallkit_group_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitGroupUserListItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.group_user_avatar;
      RoundCornerImageView groupUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupUserAvatar == null) {
        break missingId;
      }

      id = R.id.group_user_check_box;
      CheckBox groupUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (groupUserCheckBox == null) {
        break missingId;
      }

      id = R.id.group_user_hint;
      TextView groupUserHint = ViewBindings.findChildViewById(rootView, id);
      if (groupUserHint == null) {
        break missingId;
      }

      id = R.id.group_user_name;
      TextView groupUserName = ViewBindings.findChildViewById(rootView, id);
      if (groupUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here even when all five children were found.
      return new TuicallkitGroupUserListItemBinding((LinearLayout) rootView, groupUserAvatar,
          groupUserCheckBox, groupUserHint, groupUserName, viewLine);
    }
    // Reached only through a break, so id holds the first ID that was not found; for example, if
    // the avatar exists but the check box does not, the message names group_user_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
