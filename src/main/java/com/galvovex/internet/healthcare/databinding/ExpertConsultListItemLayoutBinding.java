/*
 * Gives typed access to the twelve views of the expert_consult_list_item_layout resource: a card
 * LinearLayout, ten text fields, and a round header image from the circleimageview library. A
 * caller inflates the layout with one of the inflate overloads or wraps an existing root with
 * bind. The no-component overloads add DataBindingUtil's default component and forward to the
 * component overloads. Those overloads call the data binding runtime with this layout's id, and
 * the runtime constructs the concrete subclass through the protected constructor.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract and stateless beyond its final view references. The runtime provides the concrete
 * class.
 */
public abstract class ExpertConsultListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorTitleTv;

  @NonNull
  public final TextView goDetail;

  /**
   * A CircleImageView, so image calls go to that library's ImageView subclass rather than a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView latestMessageTimeTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView unreadNumTv;

  /**
   * The twelve views arrive in alphabetical order of field name, cardLl through unreadNumTv. A
   * subclass constructor must pass them in exactly that order, or a view would be stored under the
   * wrong field.
   */
  protected ExpertConsultListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardLl, TextView createTimeTv, TextView deptNameTv,
      TextView doctorNameTv, TextView doctorTitleTv, TextView goDetail, CircleImageView headerIv,
      TextView latestMessageTimeTv, TextView messageTv, TextView patientNameTv,
      TextView totalPriceTv, TextView unreadNumTv) {
    // _localFieldCount is passed through unchanged. The views are then copied into the final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLl = cardLl;
    this.createTimeTv = createTimeTv;
    this.deptNameTv = deptNameTv;
    this.doctorNameTv = doctorNameTv;
    this.doctorTitleTv = doctorTitleTv;
    this.goDetail = goDetail;
    this.headerIv = headerIv;
    this.latestMessageTimeTv = latestMessageTimeTv;
    this.messageTv = messageTv;
    this.patientNameTv = patientNameTv;
    this.totalPriceTv = totalPriceTv;
    this.unreadNumTv = unreadNumTv;
  }

  /**
   * Suited to list rows: passing the parent with false gives the row its layout parameters without
   * attaching it.
   */
  @NonNull
  public static ExpertConsultListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ExpertConsultListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpertConsultListItemLayoutBinding>inflateInternal(inflater, R.layout.expert_consult_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExpertConsultListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ExpertConsultListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpertConsultListItemLayoutBinding>inflateInternal(inflater, R.layout.expert_consult_list_item_layout, null, false, component);
  }

  public static ExpertConsultListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertConsultListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime matches the view against expert_consult_list_item_layout before the cast, so the
    // view must be a root of that layout.
    return (ExpertConsultListItemLayoutBinding)bind(component, view, R.layout.expert_consult_list_item_layout);
  }
}
