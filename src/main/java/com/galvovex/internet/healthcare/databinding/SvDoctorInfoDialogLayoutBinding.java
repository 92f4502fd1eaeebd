/*
 * Binds a dialog layout whose root is a LinearLayout to typed references for its close image,
 * inner LinearLayout and four text views. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws if a lookup fails. The fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovex.internet.healthcare.R;

public final class SvDoctorInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout doctorInfoLl;

  @NonNull
  public final TextView doctorSayTv;

  @NonNull
  public final TextView grjsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zytcTv;

  private SvDoctorInfoDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout doctorInfoLl, @NonNull TextView doctorSayTv, @NonNull TextView grjsTv,
      @NonNull TextView title, @NonNull TextView zytcTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.doctorInfoLl = doctorInfoLl;
    this.doctorSayTv = doctorSayTv;
    this.grjsTv = grjsTv;
    this.title = title;
    this.zytcTv = zytcTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvDoctorInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvDoctorInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the view detached; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.sv_doctor_info_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvDoctorInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_iv;
      // The first lookup that returns null breaks out of the labeled block, skipping the
      // constructor call and leaving id set to the id that failed.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.doctor_info_ll;
      LinearLayout doctorInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoLl == null) {
        break missingId;
      }

      id = R.id.doctor_say_tv;
      TextView doctorSayTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorSayTv == null) {
        break missingId;
      }

      id = R.id.grjs_tv;
      TextView grjsTv = ViewBindings.findChildViewById(rootView, id);
      if (grjsTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zytc_tv;
      TextView zytcTv = ViewBindings.findChildViewById(rootView, id);
      if (zytcTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new SvDoctorInfoDialogLayoutBinding((LinearLayout) rootView, closeIv, doctorInfoLl,
          doctorSayTv, grjsTv, title, zytcTv);
    }
    // Example: if grjs_tv is absent, id still holds R.id.grjs_tv, and getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
