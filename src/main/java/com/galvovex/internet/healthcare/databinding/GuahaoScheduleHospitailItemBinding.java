/*
 * Binds the hospital row layout, a LinearLayout root with one TextView for the hospital name.
 * inflate builds the view tree and passes it to bind, which resolves the child by id or throws
 * with that id's resource name.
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

public final class GuahaoScheduleHospitailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hospitalName;

  private GuahaoScheduleHospitailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hospitalName) {
    this.rootView = rootView;
    this.hospitalName = hospitalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuahaoScheduleHospitailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuahaoScheduleHospitailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is done by hand afterwards, so the
    // returned binding is the same whether or not the view is attached.
    View root = inflater.inflate(R.layout.guahao_schedule_hospitail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuahaoScheduleHospitailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The label lets a failed lookup leave the block early and reach the error path that follows
    // it.
    missingId: {
      id = R.id.hospital_name;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      return new GuahaoScheduleHospitailItemBinding((LinearLayout) rootView, hospitalName);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message, so a
    // missing hospital_name is reported with a name ending in id/hospital_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
