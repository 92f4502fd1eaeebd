/*
 * Binds the view_banner_item_layout tree, whose root LinearLayout holds three detail containers
 * and three title text views. bind finds these six children by id in a fixed order and stops at
 * the first missing one. goDetailLl is not looked up: it is the root itself, so getRoot and
 * goDetailLl return the same LinearLayout. inflate creates the tree, attaches it to parent when
 * asked, and delegates to bind.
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

public final class ViewBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goDetail1;

  @NonNull
  public final LinearLayout goDetail2;

  @NonNull
  public final LinearLayout goDetail3;

  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView titleTv3;

  private ViewBannerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goDetail1, @NonNull LinearLayout goDetail2,
      @NonNull LinearLayout goDetail3, @NonNull LinearLayout goDetailLl,
      @NonNull TextView titleTv1, @NonNull TextView titleTv2, @NonNull TextView titleTv3) {
    this.rootView = rootView;
    this.goDetail1 = goDetail1;
    this.goDetail2 = goDetail2;
    this.goDetail3 = goDetail3;
    this.goDetailLl = goDetailLl;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.titleTv3 = titleTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_item_layout, parent, false);
    // The view is attached only after inflation; a null parent with attachToParent true throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. For
    // example, if go_detail_3 is absent, the first two lookups pass, the titles are never
    // searched, and the exception names go_detail_3.
    missingId: {
      id = R.id.go_detail_1;
      LinearLayout goDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (goDetail1 == null) {
        break missingId;
      }

      id = R.id.go_detail_2;
      LinearLayout goDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (goDetail2 == null) {
        break missingId;
      }

      id = R.id.go_detail_3;
      LinearLayout goDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (goDetail3 == null) {
        break missingId;
      }

      // The root itself serves as goDetailLl, so no lookup or missing-view check is done for it.
      LinearLayout goDetailLl = (LinearLayout) rootView;

      id = R.id.title_tv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.title_tv3;
      TextView titleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv3 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as goDetailLl, so both fields refer to one view.
      return new ViewBannerItemLayoutBinding((LinearLayout) rootView, goDetail1, goDetail2,
          goDetail3, goDetailLl, titleTv1, titleTv2, titleTv3);
    }
    // Resource name of the first missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
