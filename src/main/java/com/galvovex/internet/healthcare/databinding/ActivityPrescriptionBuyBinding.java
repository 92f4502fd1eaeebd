/*
 * Holds a final reference to each view that has an id in the prescription-buy layout, a nullable
 * PrescriptionBuyViewModel slot, and static factories to inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_prescription_buy.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor, which assigns each final field once, and
 * implements setViewModel; getViewModel only reads back mViewModel.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.PrescriptionBuyViewModel;

public abstract class ActivityPrescriptionBuyBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order by name, and the constructor takes its view
   * parameters in the same order.
   */
  @NonNull
  public final LinearLayout addressDetailLl;

  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  /**
   * A CheckBox, so its checked state can be read or set directly through this binding.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout buyLl;

  @NonNull
  public final TextView chooseAddressTv;

  @NonNull
  public final TextView doctorTitleTv;

  /**
   * The xiyao and zhongyao groups repeat the same shapes: a total-count TextView and a total-price
   * TextView here, and below, for each group, a container, a child container, a notice TextView
   * and a check-detail TextView.
   */
  @NonNull
  public final TextView drugXiyaoTotalNumTv;

  @NonNull
  public final TextView drugXiyaoTotalPriceTv;

  @NonNull
  public final TextView drugZhongyaoTotalNumTv;

  @NonNull
  public final TextView drugZhongyaoTotalPriceTv;

  @NonNull
  public final TextView finalPayTv;

  @NonNull
  public final Button goPayBtn;

  @NonNull
  public final LinearLayout goPayLl;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout patientInfoLl;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final ImageView patientTypeIv;

  @NonNull
  public final TextView payIconTv;

  @NonNull
  public final LinearLayout paymentDateLl;

  @NonNull
  public final TextView paymentDateTv;

  @NonNull
  public final LinearLayout paymentDetailLl;

  @NonNull
  public final TextView paymentMethodTypeTv;

  @NonNull
  public final LinearLayout paymentNumLl;

  @NonNull
  public final TextView paymentNumTv;

  @NonNull
  public final TextView paymentOrderStatusDetailTv;

  @NonNull
  public final ImageView paymentOrderStatusIv;

  @NonNull
  public final TextView paymentOrderStatusTitleTv;

  @NonNull
  public final TextView paymentPeisongAddressDetailTv;

  @NonNull
  public final LinearLayout paymentPeisongAddressLl;

  @NonNull
  public final TextView paymentPeisongNameTv;

  @NonNull
  public final TextView paymentPeisongPhoneTv;

  @NonNull
  public final TextView paymentPharmacyTv;

  @NonNull
  public final RelativeLayout paymentTitleRel;

  @NonNull
  public final TextView paymentTotalPriceTv;

  @NonNull
  public final LinearLayout paymentWayLl;

  @NonNull
  public final TextView paymentWayTv;

  @NonNull
  public final TextView paymentZitiAddressDetailTv;

  @NonNull
  public final LinearLayout paymentZitiAddressLl;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * zitiLine below is the same.
   */
  @NonNull
  public final View peisongLine;

  @NonNull
  public final RelativeLayout peisongRel;

  @NonNull
  public final TextView peisongTv;

  @NonNull
  public final LinearLayout peisongTypeLl;

  @NonNull
  public final LinearLayout remarkLl;

  /**
   * Despite the Tv suffix this is an EditText, so the user can type into it and its text can be
   * read back.
   */
  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final TextView takeDrugAddrTv;

  /**
   * A RelativeLayout, like paymentTitleRel, peisongRel and zitiRel; the other containers in this
   * binding are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout wuliuLl;

  @NonNull
  public final TextView wuliuNoticeTv;

  @NonNull
  public final TextView wuliuTv;

  @NonNull
  public final TextView xiyaoCheckDetailTv;

  @NonNull
  public final LinearLayout xiyaoChildLl;

  @NonNull
  public final LinearLayout xiyaoLl;

  @NonNull
  public final TextView xiyaoNoticeTv;

  @NonNull
  public final LinearLayout yibaoDaofuNoticeLl;

  @NonNull
  public final TextView yibaoPriceNoticeTv;

  @NonNull
  public final TextView zhongyaoCheckDetailTv;

  @NonNull
  public final LinearLayout zhongyaoChildLl;

  @NonNull
  public final LinearLayout zhongyaoLl;

  @NonNull
  public final TextView zhongyaoNoticeTv;

  @NonNull
  public final LinearLayout zifeiPayLl;

  @NonNull
  public final LinearLayout zifeiPayTakeMethodLl;

  @NonNull
  public final TextView zifeiPayTv;

  @NonNull
  public final View zitiLine;

  @NonNull
  public final RelativeLayout zitiRel;

  @NonNull
  public final TextView zitiTv;

  @NonNull
  public final LinearLayout zitiTypeLl;

  /**
   * Written by the subclass in setViewModel; it stays null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected PrescriptionBuyViewModel mViewModel;

  protected ActivityPrescriptionBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressDetailLl, TextView addressDetailTv,
      TextView addressNameTv, TextView addressPhoneTv, CheckBox agreeCb, ImageView bgIv,
      LinearLayout buyLl, TextView chooseAddressTv, TextView doctorTitleTv,
      TextView drugXiyaoTotalNumTv, TextView drugXiyaoTotalPriceTv, TextView drugZhongyaoTotalNumTv,
      TextView drugZhongyaoTotalPriceTv, TextView finalPayTv, Button goPayBtn, LinearLayout goPayLl,
      TextView noticeTv, LinearLayout patientInfoLl, TextView patientNameTv,
      ImageView patientTypeIv, TextView payIconTv, LinearLayout paymentDateLl,
      TextView paymentDateTv, LinearLayout paymentDetailLl, TextView paymentMethodTypeTv,
      LinearLayout paymentNumLl, TextView paymentNumTv, TextView paymentOrderStatusDetailTv,
      ImageView paymentOrderStatusIv, TextView paymentOrderStatusTitleTv,
      TextView paymentPeisongAddressDetailTv, LinearLayout paymentPeisongAddressLl,
      TextView paymentPeisongNameTv, TextView paymentPeisongPhoneTv, TextView paymentPharmacyTv,
      RelativeLayout paymentTitleRel, TextView paymentTotalPriceTv, LinearLayout paymentWayLl,
      TextView paymentWayTv, TextView paymentZitiAddressDetailTv, LinearLayout paymentZitiAddressLl,
      View peisongLine, RelativeLayout peisongRel, TextView peisongTv, LinearLayout peisongTypeLl,
      LinearLayout remarkLl, EditText remarkTv, TextView takeDrugAddrTv, RelativeLayout titleBar,
      LinearLayout wuliuLl, TextView wuliuNoticeTv, TextView wuliuTv, TextView xiyaoCheckDetailTv,
      LinearLayout xiyaoChildLl, LinearLayout xiyaoLl, TextView xiyaoNoticeTv,
      LinearLayout yibaoDaofuNoticeLl, TextView yibaoPriceNoticeTv, TextView zhongyaoCheckDetailTv,
      LinearLayout zhongyaoChildLl, LinearLayout zhongyaoLl, TextView zhongyaoNoticeTv,
      LinearLayout zifeiPayLl, LinearLayout zifeiPayTakeMethodLl, TextView zifeiPayTv, View zitiLine,
      RelativeLayout zitiRel, TextView zitiTv, LinearLayout zitiTypeLl) {
    // The superclass is built first with the component, the root and the count of observed fields;
    // only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name. Most parameters share the TextView or
    // LinearLayout type, so a subclass that passes them out of order still compiles but wires the
    // wrong views. The alphabetical order of the signature is what callers must follow.
    this.addressDetailLl = addressDetailLl;
    this.addressDetailTv = addressDetailTv;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.agreeCb = agreeCb;
    this.bgIv = bgIv;
    this.buyLl = buyLl;
    this.chooseAddressTv = chooseAddressTv;
    this.doctorTitleTv = doctorTitleTv;
    this.drugXiyaoTotalNumTv = drugXiyaoTotalNumTv;
    this.drugXiyaoTotalPriceTv = drugXiyaoTotalPriceTv;
    this.drugZhongyaoTotalNumTv = drugZhongyaoTotalNumTv;
    this.drugZhongyaoTotalPriceTv = drugZhongyaoTotalPriceTv;
    this.finalPayTv = finalPayTv;
    this.goPayBtn = goPayBtn;
    this.goPayLl = goPayLl;
    this.noticeTv = noticeTv;
    this.patientInfoLl = patientInfoLl;
    this.patientNameTv = patientNameTv;
    this.patientTypeIv = patientTypeIv;
    this.payIconTv = payIconTv;
    this.paymentDateLl = paymentDateLl;
    this.paymentDateTv = paymentDateTv;
    this.paymentDetailLl = paymentDetailLl;
    this.paymentMethodTypeTv = paymentMethodTypeTv;
    this.paymentNumLl = paymentNumLl;
    this.paymentNumTv = paymentNumTv;
    this.paymentOrderStatusDetailTv = paymentOrderStatusDetailTv;
    this.paymentOrderStatusIv = paymentOrderStatusIv;
    this.paymentOrderStatusTitleTv = paymentOrderStatusTitleTv;
    this.paymentPeisongAddressDetailTv = paymentPeisongAddressDetailTv;
    this.paymentPeisongAddressLl = paymentPeisongAddressLl;
    this.paymentPeisongNameTv = paymentPeisongNameTv;
    this.paymentPeisongPhoneTv = paymentPeisongPhoneTv;
    this.paymentPharmacyTv = paymentPharmacyTv;
    this.paymentTitleRel = paymentTitleRel;
    this.paymentTotalPriceTv = paymentTotalPriceTv;
    this.paymentWayLl = paymentWayLl;
    this.paymentWayTv = paymentWayTv;
    this.paymentZitiAddressDetailTv = paymentZitiAddressDetailTv;
    this.paymentZitiAddressLl = paymentZitiAddressLl;
    this.peisongLine = peisongLine;
    this.peisongRel = peisongRel;
    this.peisongTv = peisongTv;
    this.peisongTypeLl = peisongTypeLl;
    this.remarkLl = remarkLl;
    this.remarkTv = remarkTv;
    this.takeDrugAddrTv = takeDrugAddrTv;
    this.titleBar = titleBar;
    this.wuliuLl = wuliuLl;
    this.wuliuNoticeTv = wuliuNoticeTv;
    this.wuliuTv = wuliuTv;
    this.xiyaoCheckDetailTv = xiyaoCheckDetailTv;
    this.xiyaoChildLl = xiyaoChildLl;
    this.xiyaoLl = xiyaoLl;
    this.xiyaoNoticeTv = xiyaoNoticeTv;
    this.yibaoDaofuNoticeLl = yibaoDaofuNoticeLl;
    this.yibaoPriceNoticeTv = yibaoPriceNoticeTv;
    this.zhongyaoCheckDetailTv = zhongyaoCheckDetailTv;
    this.zhongyaoChildLl = zhongyaoChildLl;
    this.zhongyaoLl = zhongyaoLl;
    this.zhongyaoNoticeTv = zhongyaoNoticeTv;
    this.zifeiPayLl = zifeiPayLl;
    this.zifeiPayTakeMethodLl = zifeiPayTakeMethodLl;
    this.zifeiPayTv = zifeiPayTv;
    this.zitiLine = zitiLine;
    this.zitiRel = zitiRel;
    this.zitiTv = zitiTv;
    this.zitiTypeLl = zitiTypeLl;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and decides whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable PrescriptionBuyViewModel viewModel);

  @Nullable
  public PrescriptionBuyViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityPrescriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_prescription_buy under root. With attachToRoot false, root only supplies
    // layout parameters and the new tree is left detached.
    return ViewDataBinding.<ActivityPrescriptionBuyBinding>inflateInternal(inflater, R.layout.activity_prescription_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPrescriptionBuyBinding>inflateInternal(inflater, R.layout.activity_prescription_buy, null, false, component);
  }

  public static ActivityPrescriptionBuyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for activity_prescription_buy and casts it; the view must come from
    // that layout.
    return (ActivityPrescriptionBuyBinding)bind(component, view, R.layout.activity_prescription_buy);
  }
}
