/*
 * Binds the record fragment's main layout: a ConstraintLayout root with edit, clear, edit done and
 * start call buttons, a title container, a tab layout and a SlideRecyclerView list. inflate
 * inflates without attaching, optionally adds the root to a parent, and passes it to bind. bind
 * resolves the seven children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its ID. The binding cannot change once built, and getRoot returns
 * the same root that was passed to bind.
 */
package com.tencent.qcloud.tuikit.tuicallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuikit.tuicallkit.R;
import com.tencent.qcloud.tuikit.tuicallkit.view.common.SlideRecyclerView;

/**
 * Every public field is final and non-null, set only by the private constructor after bind has
 * found all seven views.
 */
public final class TuicallkitRecordFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallEdit;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnEditDone;

  @NonNull
  public final Button btnStartCall;

  @NonNull
  public final ConstraintLayout clRecordTitle;

  @NonNull
  public final SlideRecyclerView recycleViewList;

  @NonNull
  public final TabLayout tabLayout;

  private TuicallkitRecordFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallEdit, @NonNull Button btnClear, @NonNull Button btnEditDone,
      @NonNull Button btnStartCall, @NonNull ConstraintLayout clRecordTitle,
      @NonNull SlideRecyclerView recycleViewList, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnCallEdit = btnCallEdit;
    this.btnClear = btnClear;
    this.btnEditDone = btnEditDone;
    this.btnStartCall = btnStartCall;
    this.clRecordTitle = clRecordTitle;
    this.recycleViewList = recycleViewList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallkitRecordFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallkitRecordFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so the returned View is the layout root that bind
    // expects even when a parent is supplied; attaching afterwards needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.tuicallkit_record_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallkitRecordFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its ID left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_call_edit;
      Button btnCallEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCallEdit == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_edit_done;
      Button btnEditDone = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDone == null) {
        break missingId;
      }

      id = R.id.btn_start_call;
      Button btnStartCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.cl_record_title;
      ConstraintLayout clRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRecordTitle == null) {
        break missingId;
      }

      id = R.id.recycle_view_list;
      // The lookup is cast to SlideRecyclerView on assignment, so a view of a different class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      SlideRecyclerView recycleViewList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the seven children are passed in
      // constructor order.
      return new TuicallkitRecordFragmentMainBinding((ConstraintLayout) rootView, btnCallEdit,
          btnClear, btnEditDone, btnStartCall, clRecordTitle, recycleViewList, tabLayout);
    }
    // For example, a layout without tab_layout passes six lookups, and the message ends with the
    // full resource name of tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
