/*
 * Holds direct references to the four text views of the timed loading dialog layout, named title,
 * payment content, notice and timer, under a LinearLayout root. The inflate overloads create the
 * tree and call bind, which looks up every required view by id in a fixed sequence and passes them
 * to the private constructor. A missing view ends binding with a NullPointerException that carries
 * the full resource name of the first id not found. Binding performs the lookups once, and the
 * public fields then give direct access to the views.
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

public final class DialogTimerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView payContentTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  private DialogTimerLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeTv,
      @NonNull TextView payContentTv, @NonNull TextView timerTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.noticeTv = noticeTv;
    this.payContentTv = payContentTv;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater whatever attachToParent is. Attaching is done with addView
    // just below, so the binding's root is always the inflated view and parent must be non-null
    // when attaching.
    View root = inflater.inflate(R.layout.dialog_timer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The lookup order is notice_tv, pay_content_tv, timer_tv, title_tv. If both timer_tv and
      // title_tv are missing, for example, only timer_tv is reported.
      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.pay_content_tv;
      TextView payContentTv = ViewBindings.findChildViewById(rootView, id);
      if (payContentTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new DialogTimerLoadingBinding((LinearLayout) rootView, noticeTv, payContentTv, timerTv,
          titleTv);
    }
    // Used only after a break, so id names a view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
