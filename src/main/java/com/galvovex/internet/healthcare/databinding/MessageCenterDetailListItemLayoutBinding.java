/*
 * Exposes the views of one message center list item layout as final fields. It builds the binding
 * either by inflating R.layout.message_center_detail_list_item_layout or by binding an existing
 * view through the data binding library. The views fall into prefixed groups (dzcf, fwfk, fwpj,
 * guahao, ycdd, yjfk, zyfw), each with a LinearLayout named with an Ll suffix, plus unprefixed
 * views such as titleNameTv, time and itemLl. The class sets no text and no visibility itself;
 * callers reach each view through its field.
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

public abstract class MessageCenterDetailListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyDrugTv;

  @NonNull
  public final TextView consultationNoTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dzcfDeptNameTv;

  @NonNull
  public final TextView dzcfDoctorNameTv;

  @NonNull
  public final TextView dzcfFzTimeTv;

  @NonNull
  public final LinearLayout dzcfLl;

  @NonNull
  public final TextView dzcfPatientNameTv;

  @NonNull
  public final LinearLayout dzcfPrescriptionPassTimeLl;

  @NonNull
  public final TextView dzcfPrescriptionPassTimeTv;

  @NonNull
  public final LinearLayout dzcfTakeDrugAddressLl;

  @NonNull
  public final TextView dzcfTakeDrugAddressTv;

  @NonNull
  public final TextView feedbackConsultationNoTv;

  @NonNull
  public final TextView feedbackNoTv;

  /**
   * The fwfk and ycdd groups have parallel suffixes for doctor name, patient id, patient name,
   * patient type, pay amount and ZixunTime. Only the pay amount field of ycdd is spelled
   * ycddPayAmountTy.
   */
  @NonNull
  public final TextView fwfkDoctorNameTv;

  @NonNull
  public final LinearLayout fwfkLl;

  @NonNull
  public final TextView fwfkPatientIdTv;

  @NonNull
  public final TextView fwfkPatientNameTv;

  @NonNull
  public final TextView fwfkPatientTypeTv;

  @NonNull
  public final TextView fwfkPayAmountTv;

  @NonNull
  public final TextView fwfkZixunTimeTv;

  @NonNull
  public final TextView fwpjDeptNameTv;

  @NonNull
  public final TextView fwpjDoctorNameTv;

  @NonNull
  public final LinearLayout fwpjLl;

  @NonNull
  public final TextView fwpjPatientNameTv;

  @NonNull
  public final TextView fwpjZixunTimeTv;

  @NonNull
  public final TextView goEvaluateTv;

  @NonNull
  public final TextView guahaoAddressTv;

  @NonNull
  public final LinearLayout guahaoCheckLl;

  @NonNull
  public final TextView guahaoDeptNameTv;

  @NonNull
  public final TextView guahaoDoctorNameTv;

  @NonNull
  public final TextView guahaoHaobieTv;

  @NonNull
  public final LinearLayout guahaoLl;

  @NonNull
  public final TextView guahaoNextDoneTv;

  @NonNull
  public final TextView guahaoPatientNameTv;

  @NonNull
  public final TextView guahaoVisitTimeTv;

  @NonNull
  public final TextView hasEvaluateTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView tvTips;

  /**
   * This field is typed TextView, not ImageView, so any code reading it must treat it as a
   * TextView.
   */
  @NonNull
  public final TextView ycddCheckOrderDetailIcon;

  @NonNull
  public final TextView ycddCheckOrderDetailTv;

  @NonNull
  public final TextView ycddDoctorNameTv;

  @NonNull
  public final LinearLayout ycddLl;

  @NonNull
  public final TextView ycddPatientIdTv;

  @NonNull
  public final TextView ycddPatientNameTv;

  @NonNull
  public final TextView ycddPatientTypeTv;

  @NonNull
  public final TextView ycddPayAmountTy;

  @NonNull
  public final TextView ycddZixunTimeTv;

  /**
   * The yjfk group has only LinearLayout fields here, yjfkCheckOrderDetailLl and yjfkLl, and no
   * TextView of its own.
   */
  @NonNull
  public final LinearLayout yjfkCheckOrderDetailLl;

  @NonNull
  public final LinearLayout yjfkLl;

  /**
   * With zyfwCancelRefundTimeLl, zyfwCheckOrderDetailLl, zyfwLl and zyfwRefundTimeLl, the zyfw
   * group has four LinearLayout fields, more than any other prefix.
   */
  @NonNull
  public final LinearLayout zyfwCancelRefundTimeLl;

  @NonNull
  public final TextView zyfwCancelRefundTimeTv;

  @NonNull
  public final LinearLayout zyfwCheckOrderDetailLl;

  @NonNull
  public final TextView zyfwDeptNameTv;

  @NonNull
  public final LinearLayout zyfwLl;

  @NonNull
  public final TextView zyfwPatientNameTv;

  @NonNull
  public final TextView zyfwPayMethodTv;

  @NonNull
  public final TextView zyfwPayOrderNumTv;

  @NonNull
  public final TextView zyfwPayTimeTv;

  @NonNull
  public final TextView zyfwPayTv;

  @NonNull
  public final LinearLayout zyfwRefundTimeLl;

  @NonNull
  public final TextView zyfwRefundTimeTv;

  /**
   * Parameters follow the same alphabetical order as the fields. Most share the TextView type, so
   * a subclass that passes two of them in swapped positions still compiles but leaves each field
   * pointing at the other's view. The argument order must stay in step with this list when the
   * layout changes.
   */
  protected MessageCenterDetailListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyDrugTv, TextView consultationNoTv, TextView contentTv,
      TextView dzcfDeptNameTv, TextView dzcfDoctorNameTv, TextView dzcfFzTimeTv,
      LinearLayout dzcfLl, TextView dzcfPatientNameTv, LinearLayout dzcfPrescriptionPassTimeLl,
      TextView dzcfPrescriptionPassTimeTv, LinearLayout dzcfTakeDrugAddressLl,
      TextView dzcfTakeDrugAddressTv, TextView feedbackConsultationNoTv, TextView feedbackNoTv,
      TextView fwfkDoctorNameTv, LinearLayout fwfkLl, TextView fwfkPatientIdTv,
      TextView fwfkPatientNameTv, TextView fwfkPatientTypeTv, TextView fwfkPayAmountTv,
      TextView fwfkZixunTimeTv, TextView fwpjDeptNameTv, TextView fwpjDoctorNameTv,
      LinearLayout fwpjLl, TextView fwpjPatientNameTv, TextView fwpjZixunTimeTv,
      TextView goEvaluateTv, TextView guahaoAddressTv, LinearLayout guahaoCheckLl,
      TextView guahaoDeptNameTv, TextView guahaoDoctorNameTv, TextView guahaoHaobieTv,
      LinearLayout guahaoLl, TextView guahaoNextDoneTv, TextView guahaoPatientNameTv,
      TextView guahaoVisitTimeTv, TextView hasEvaluateTv, LinearLayout itemLl, TextView time,
      TextView titleNameTv, TextView tvTips, TextView ycddCheckOrderDetailIcon,
      TextView ycddCheckOrderDetailTv, TextView ycddDoctorNameTv, LinearLayout ycddLl,
      TextView ycddPatientIdTv, TextView ycddPatientNameTv, TextView ycddPatientTypeTv,
      TextView ycddPayAmountTy, TextView ycddZixunTimeTv, LinearLayout yjfkCheckOrderDetailLl,
      LinearLayout yjfkLl, LinearLayout zyfwCancelRefundTimeLl, TextView zyfwCancelRefundTimeTv,
      LinearLayout zyfwCheckOrderDetailLl, TextView zyfwDeptNameTv, LinearLayout zyfwLl,
      TextView zyfwPatientNameTv, TextView zyfwPayMethodTv, TextView zyfwPayOrderNumTv,
      TextView zyfwPayTimeTv, TextView zyfwPayTv, LinearLayout zyfwRefundTimeLl,
      TextView zyfwRefundTimeTv) {
    // The ViewDataBinding constructor runs first and receives the binding component, the root view
    // and the local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class does not compile. Adding or
    // removing a view therefore means changing the field, the parameter and this assignment
    // together.
    this.buyDrugTv = buyDrugTv;
    this.consultationNoTv = consultationNoTv;
    this.contentTv = contentTv;
    this.dzcfDeptNameTv = dzcfDeptNameTv;
    this.dzcfDoctorNameTv = dzcfDoctorNameTv;
    this.dzcfFzTimeTv = dzcfFzTimeTv;
    this.dzcfLl = dzcfLl;
    this.dzcfPatientNameTv = dzcfPatientNameTv;
    this.dzcfPrescriptionPassTimeLl = dzcfPrescriptionPassTimeLl;
    this.dzcfPrescriptionPassTimeTv = dzcfPrescriptionPassTimeTv;
    this.dzcfTakeDrugAddressLl = dzcfTakeDrugAddressLl;
    this.dzcfTakeDrugAddressTv = dzcfTakeDrugAddressTv;
    this.feedbackConsultationNoTv = feedbackConsultationNoTv;
    this.feedbackNoTv = feedbackNoTv;
    this.fwfkDoctorNameTv = fwfkDoctorNameTv;
    this.fwfkLl = fwfkLl;
    this.fwfkPatientIdTv = fwfkPatientIdTv;
    this.fwfkPatientNameTv = fwfkPatientNameTv;
    this.fwfkPatientTypeTv = fwfkPatientTypeTv;
    this.fwfkPayAmountTv = fwfkPayAmountTv;
    this.fwfkZixunTimeTv = fwfkZixunTimeTv;
    this.fwpjDeptNameTv = fwpjDeptNameTv;
    this.fwpjDoctorNameTv = fwpjDoctorNameTv;
    this.fwpjLl = fwpjLl;
    this.fwpjPatientNameTv = fwpjPatientNameTv;
    this.fwpjZixunTimeTv = fwpjZixunTimeTv;
    this.goEvaluateTv = goEvaluateTv;
    this.guahaoAddressTv = guahaoAddressTv;
    this.guahaoCheckLl = guahaoCheckLl;
    this.guahaoDeptNameTv = guahaoDeptNameTv;
    this.guahaoDoctorNameTv = guahaoDoctorNameTv;
    this.guahaoHaobieTv = guahaoHaobieTv;
    this.guahaoLl = guahaoLl;
    this.guahaoNextDoneTv = guahaoNextDoneTv;
    this.guahaoPatientNameTv = guahaoPatientNameTv;
    this.guahaoVisitTimeTv = guahaoVisitTimeTv;
    this.hasEvaluateTv = hasEvaluateTv;
    this.itemLl = itemLl;
    this.time = time;
    this.titleNameTv = titleNameTv;
    this.tvTips = tvTips;
    this.ycddCheckOrderDetailIcon = ycddCheckOrderDetailIcon;
    this.ycddCheckOrderDetailTv = ycddCheckOrderDetailTv;
    this.ycddDoctorNameTv = ycddDoctorNameTv;
    this.ycddLl = ycddLl;
    this.ycddPatientIdTv = ycddPatientIdTv;
    this.ycddPatientNameTv = ycddPatientNameTv;
    this.ycddPatientTypeTv = ycddPatientTypeTv;
    this.ycddPayAmountTy = ycddPayAmountTy;
    this.ycddZixunTimeTv = ycddZixunTimeTv;
    this.yjfkCheckOrderDetailLl = yjfkCheckOrderDetailLl;
    this.yjfkLl = yjfkLl;
    this.zyfwCancelRefundTimeLl = zyfwCancelRefundTimeLl;
    this.zyfwCancelRefundTimeTv = zyfwCancelRefundTimeTv;
    this.zyfwCheckOrderDetailLl = zyfwCheckOrderDetailLl;
    this.zyfwDeptNameTv = zyfwDeptNameTv;
    this.zyfwLl = zyfwLl;
    this.zyfwPatientNameTv = zyfwPatientNameTv;
    this.zyfwPayMethodTv = zyfwPayMethodTv;
    this.zyfwPayOrderNumTv = zyfwPayOrderNumTv;
    this.zyfwPayTimeTv = zyfwPayTimeTv;
    this.zyfwPayTv = zyfwPayTv;
    this.zyfwRefundTimeLl = zyfwRefundTimeLl;
    this.zyfwRefundTimeTv = zyfwRefundTimeTv;
  }

  @NonNull
  public static MessageCenterDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload. For
    // example, inflate(inflater, parent, false) gives the new root layout parameters from parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MessageCenterDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent, attach flag and component to ViewDataBinding.inflateInternal,
    // which has the data binding library inflate the layout and return the binding instance built
    // for it.
    return ViewDataBinding.<MessageCenterDetailListItemLayoutBinding>inflateInternal(inflater, R.layout.message_center_detail_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCenterDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it also fills in the default component, then takes the two-argument path
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MessageCenterDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the returned root gets no layout parameters
    // from a parent and sits in no hierarchy until the caller adds it.
    return ViewDataBinding.<MessageCenterDetailListItemLayoutBinding>inflateInternal(inflater, R.layout.message_center_detail_list_item_layout, null, false, component);
  }

  public static MessageCenterDetailListItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component in the same way as the
    // inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MessageCenterDetailListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout id along with the component and the
    // view, and its result is cast to this type, so the view must come from
    // message_center_detail_list_item_layout.
    return (MessageCenterDetailListItemLayoutBinding)bind(component, view, R.layout.message_center_detail_list_item_layout);
  }
}
