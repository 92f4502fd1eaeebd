/*
 * Gives typed access to the thirty-two views of the activity_out_patient_payment_detail layout and
 * carries an OutPatientPaymentDetailViewModel for binding. Instances come from the static
 * factories. inflate creates the layout, and bind wraps an existing root view of it. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. A
 * concrete subclass implements setViewModel and supplies the views through the constructor. Every
 * field is final, so each reference stays valid for the binding's lifetime.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentDetailViewModel;

public abstract class ActivityOutPatientPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPriceTv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final TextView checkPatientCodeTv;

  @NonNull
  public final LinearLayout dataParentLl;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final LinearLayout erweimaLl;

  @NonNull
  public final Button goPayBtn;

  @NonNull
  public final TextView idCardnoTv;

  @NonNull
  public final TextView noticeContentTv;

  @NonNull
  public final TextView patientTypeTv;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final LinearLayout payAmountLl;

  @NonNull
  public final LinearLayout payInfpLl;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final LinearLayout payMethodLl;

  @NonNull
  public final TextView payOrderNum;

  @NonNull
  public final LinearLayout payOrderNumLl;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final LinearLayout payTimeLl;

  @NonNull
  public final ImageView qrLine;

  @NonNull
  public final LinearLayout refundNoticeLl;

  @NonNull
  public final TextView unpayChannelTv;

  @NonNull
  public final TextView unpayDeptNameTv;

  @NonNull
  public final TextView unpayDoctorName;

  @NonNull
  public final LinearLayout unpayInfoLl;

  @NonNull
  public final TextView unpayNoticeTv;

  @NonNull
  public final TextView unpayPatientTypeTv;

  @NonNull
  public final LinearLayout usePatientTypeLl;

  @NonNull
  public final TextView usePatientTypeTv;

  @Bindable
  protected OutPatientPaymentDetailViewModel mViewModel;

  /**
   * The thirty-two views must arrive in this exact parameter order. Many parameters share a type:
   * mostly TextView, plus twelve LinearLayouts, two ImageViews and a Button. Two swapped arguments
   * of the same type still compile but silently wire one view into another's field.
   */
  protected ActivityOutPatientPaymentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPriceTv, TextView channelTv, TextView checkPatientCodeTv,
      LinearLayout dataParentLl, TextView deptNameTv, TextView doctorName, ImageView erweima,
      LinearLayout erweimaLl, Button goPayBtn, TextView idCardnoTv, TextView noticeContentTv,
      TextView patientTypeTv, TextView payAmount, LinearLayout payAmountLl, LinearLayout payInfpLl,
      LinearLayout payLl, TextView payMethod, LinearLayout payMethodLl, TextView payOrderNum,
      LinearLayout payOrderNumLl, TextView payTime, LinearLayout payTimeLl, ImageView qrLine,
      LinearLayout refundNoticeLl, TextView unpayChannelTv, TextView unpayDeptNameTv,
      TextView unpayDoctorName, LinearLayout unpayInfoLl, TextView unpayNoticeTv,
      TextView unpayPatientTypeTv, LinearLayout usePatientTypeLl, TextView usePatientTypeTv) {
    // The parent stores the component and root and sizes change tracking from _localFieldCount,
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceTv = allPriceTv;
    this.channelTv = channelTv;
    this.checkPatientCodeTv = checkPatientCodeTv;
    this.dataParentLl = dataParentLl;
    this.deptNameTv = deptNameTv;
    this.doctorName = doctorName;
    this.erweima = erweima;
    this.erweimaLl = erweimaLl;
    this.goPayBtn = goPayBtn;
    this.idCardnoTv = idCardnoTv;
    this.noticeContentTv = noticeContentTv;
    this.patientTypeTv = patientTypeTv;
    this.payAmount = payAmount;
    this.payAmountLl = payAmountLl;
    this.payInfpLl = payInfpLl;
    this.payLl = payLl;
    this.payMethod = payMethod;
    this.payMethodLl = payMethodLl;
    this.payOrderNum = payOrderNum;
    this.payOrderNumLl = payOrderNumLl;
    this.payTime = payTime;
    this.payTimeLl = payTimeLl;
    this.qrLine = qrLine;
    this.refundNoticeLl = refundNoticeLl;
    this.unpayChannelTv = unpayChannelTv;
    this.unpayDeptNameTv = unpayDeptNameTv;
    this.unpayDoctorName = unpayDoctorName;
    this.unpayInfoLl = unpayInfoLl;
    this.unpayNoticeTv = unpayNoticeTv;
    this.unpayPatientTypeTv = unpayPatientTypeTv;
    this.usePatientTypeLl = usePatientTypeLl;
    this.usePatientTypeTv = usePatientTypeTv;
  }

  /**
   * Abstract, so the implementation decides which dirty bits to set and whether to request a
   * rebind when the model changes.
   */
  public abstract void setViewModel(@Nullable OutPatientPaymentDetailViewModel viewModel);

  /**
   * Null until a model is set, or after setViewModel(null).
   */
  @Nullable
  public OutPatientPaymentDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root. With false, root only
   * provides layout parameters and may be null.
   */
  @NonNull
  public static ActivityOutPatientPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout id here and lets inflateInternal build the view tree and create the
   * matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityOutPatientPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutPatientPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_out_patient_payment_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and has no parent-supplied layout
   * parameters.
   */
  @NonNull
  public static ActivityOutPatientPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false, using the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityOutPatientPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOutPatientPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_out_patient_payment_detail, null, false, component);
  }

  /**
   * view is expected to be the root of this layout. Use this form when the view was inflated
   * elsewhere.
   */
  public static ActivityOutPatientPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutPatientPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework looks up the binding for this layout id on the view, and the result is cast to
    // this type.
    return (ActivityOutPatientPaymentDetailBinding)bind(component, view, R.layout.activity_out_patient_payment_detail);
  }
}
