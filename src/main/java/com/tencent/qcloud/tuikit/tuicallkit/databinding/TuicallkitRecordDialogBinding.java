/*
 * Binds the record dialog layout, a ConstraintLayout root with two text views: one for clearing
 * call history and one for cancelling. inflate creates the view tree and passes it to bind. bind
 * looks up the clear text first and the cancel text second, and throws naming whichever is absent
 * first.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuicallkit.R;

public final class TuicallkitRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearCallHistory;

  @NonNull
  public final TextView tvClearCancel;

  private TuicallkitRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearCallHistory, @NonNull TextView tvClearCancel) {
    this.rootView = rootView;
    this.tvClearCallHistory = tvClearCallHistory;
    this.tvClearCancel = tvClearCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuicallkit_record_dialog, parent, false);
    // Attaching is requested separately from inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitRecordDialogBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.tv_clear_call_history;
      TextView tvClearCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCallHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_cancel;
      TextView tvClearCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCancel == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. If both texts are missing, only
      // tv_clear_call_history is reported, because the first break ends the block.
      return new TuicallkitRecordDialogBinding((ConstraintLayout) rootView, tvClearCallHistory,
          tvClearCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
