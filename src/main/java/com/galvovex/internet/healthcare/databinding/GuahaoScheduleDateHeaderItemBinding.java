/*
 * Gives typed access to the date header row once its layout has been inflated: a LinearLayout root
 * holding one TextView. Both inflate overloads end in bind, which finds the child by id and then
 * either builds the holder or throws with the name of the missing id.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class GuahaoScheduleDateHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scheduleDateTv;

  private GuahaoScheduleDateHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scheduleDateTv) {
    this.rootView = rootView;
    this.scheduleDateTv = scheduleDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuahaoScheduleDateHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuahaoScheduleDateHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters. Adding the view
    // happens below, and only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.guahao_schedule_date_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuahaoScheduleDateHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips the return and drops to the throw, and id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.schedule_date_tv;
      TextView scheduleDateTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GuahaoScheduleDateHeaderItemBinding((LinearLayout) rootView, scheduleDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
