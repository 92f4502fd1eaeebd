/*
 * Binds the call list item layout and exposes eight child views: the select check box, the item
 * and its left part, the delete area with its icon and text, a bottom wrapper and a bottom line.
 * inflate inflates the layout without attaching it, optionally adds it to the given parent, then
 * calls bind. bind looks each child up by ID in a fixed order and either builds a binding holding
 * all of them or throws at the first missing one. The root is kept private and returned as a
 * LinearLayout by getRoot.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;

/**
 * Instances exist only with every field non-null, because the private constructor is called solely
 * from bind after all lookups succeed.
 */
public final class TuicallkitLayoutCallListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomWrapper2;

  @NonNull
  public final CheckBox cbCallSelect;

  @NonNull
  public final ImageView imgCallDelete;

  @NonNull
  public final RelativeLayout llCallDelete;

  @NonNull
  public final LinearLayout llCallItem;

  @NonNull
  public final LinearLayout llCallItemLeft;

  @NonNull
  public final TextView tvCallDelete;

  private TuicallkitLayoutCallListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout bottomWrapper2,
      @NonNull CheckBox cbCallSelect, @NonNull ImageView imgCallDelete,
      @NonNull RelativeLayout llCallDelete, @NonNull LinearLayout llCallItem,
      @NonNull LinearLayout llCallItemLeft, @NonNull TextView tvCallDelete) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomWrapper2 = bottomWrapper2;
    this.cbCallSelect = cbCallSelect;
    this.imgCallDelete = imgCallDelete;
    this.llCallDelete = llCallDelete;
    this.llCallItem = llCallItem;
    this.llCallItemLeft = llCallItemLeft;
    this.tvCallDelete = tvCallDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent, which is
    // what bind needs; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.tuicallkit_layout_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitLayoutCallListItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the ID, and the check below turns that null into a break.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper_2;
      LinearLayout bottomWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper2 == null) {
        break missingId;
      }

      id = R.id.cb_call_select;
      CheckBox cbCallSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCallSelect == null) {
        break missingId;
      }

      id = R.id.img_call_delete;
      ImageView imgCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDelete == null) {
        break missingId;
      }

      id = R.id.ll_call_delete;
      RelativeLayout llCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCallDelete == null) {
        break missingId;
      }

      id = R.id.ll_call_item;
      LinearLayout llCallItem = ViewBindings.findChildViewById(rootView, id);
      if (llCallItem == null) {
        break missingId;
      }

      id = R.id.ll_call_item_left;
      LinearLayout llCallItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCallItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_call_delete;
      TextView tvCallDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the eight children are passed in
      // the same order the constructor declares them.
      return new TuicallkitLayoutCallListItemBinding((LinearLayout) rootView, bottomLine,
          bottomWrapper2, cbCallSelect, imgCallDelete, llCallDelete, llCallItem, llCallItemLeft,
          tvCallDelete);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a layout lacking only tv_call_delete passes seven lookups and reports
    // tv_call_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
