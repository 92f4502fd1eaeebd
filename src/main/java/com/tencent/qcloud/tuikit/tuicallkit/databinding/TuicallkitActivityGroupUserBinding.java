/*
 * Gives typed access to the group-user screen's children: the btnGroupOk button, the rvUserList
 * RecyclerView and the toolbarGroup Toolbar. All three sit under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind finds all three children before
 * constructing, so callers get either a fully populated binding or an exception naming the first
 * missing ID.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class TuicallkitActivityGroupUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGroupOk;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final Toolbar toolbarGroup;

  private TuicallkitActivityGroupUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGroupOk, @NonNull RecyclerView rvUserList, @NonNull Toolbar toolbarGroup) {
    this.rootView = rootView;
    this.btnGroupOk = btnGroupOk;
    this.rvUserList = rvUserList;
    this.toolbarGroup = toolbarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tuicallkit_activity_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitActivityGroupUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If both btn_group_ok and toolbar_group are
      // absent, the message names btn_group_ok.
      id = R.id.btn_group_ok;
      Button btnGroupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupOk == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.toolbar_group;
      Toolbar toolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three children were
      // found.
      return new TuicallkitActivityGroupUserBinding((ConstraintLayout) rootView, btnGroupOk,
          rvUserList, toolbarGroup);
    }
    // id is the lookup that broke out. For a missing rv_user_list the message ends in
    // id/rv_user_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
