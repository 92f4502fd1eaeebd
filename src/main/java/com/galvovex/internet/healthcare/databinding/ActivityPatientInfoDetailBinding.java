/*
 * Declares the typed view references and the view-model slot for the activity_patient_info_detail
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views
 * through the protected constructor and implements setViewModel, while getViewModel only reads
 * back the protected field.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel;

public abstract class ActivityPatientInfoDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the views the subclass
   * pulls out of the mapped layout, so none can be reassigned after construction.
   */
  @NonNull
  public final TextView age;

  /**
   * Declared as a LinearLayout, not a TextView, despite the Tv suffix.
   */
  @NonNull
  public final LinearLayout authenticatedTv;

  @NonNull
  public final TextView birthdaty;

  @NonNull
  public final TextView codeNumTv;

  @NonNull
  public final TextView codeTypeTv;

  @NonNull
  public final ImageView defaultOpenIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView idCardCodeTv;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final TextView idCardTypeNameTv;

  /**
   * Typed as a plain View, so only View methods are available on it; the same holds for pidLine.
   */
  @NonNull
  public final View idcardLine;

  @NonNull
  public final RelativeLayout idcardRel;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView outpatientCodeTv;

  @NonNull
  public final TextView patientCardType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View pidLine;

  @NonNull
  public final RelativeLayout pidRel;

  @NonNull
  public final TextView pidTv;

  /**
   * An ImageView, unlike idcardLine and pidLine, which are typed as plain View.
   */
  @NonNull
  public final ImageView qrLine;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout unauthorizedLl;

  @Bindable
  protected PatientInfoDetailViewModel mViewModel;

  /**
   * Takes the views in the same order as the fields are sorted by name. A subclass must pass them
   * in exactly this order, because many adjacent parameters share the TextView type and a swap
   * would compile but assign the wrong view.
   */
  protected ActivityPatientInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, LinearLayout authenticatedTv, TextView birthdaty,
      TextView codeNumTv, TextView codeTypeTv, ImageView defaultOpenIv, TextView deleteTv,
      ImageView erweima, TextView idCardCodeTv, TextView idCardTv, TextView idCardTypeNameTv,
      View idcardLine, RelativeLayout idcardRel, Button moreBtn, TextView name, TextView nameTwo,
      TextView noticeTv, TextView outpatientCodeTv, TextView patientCardType, TextView phone,
      View pidLine, RelativeLayout pidRel, TextView pidTv, ImageView qrLine, TextView sex,
      LinearLayout tabLl, RelativeLayout titleBar, LinearLayout unauthorizedLl) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.authenticatedTv = authenticatedTv;
    this.birthdaty = birthdaty;
    this.codeNumTv = codeNumTv;
    this.codeTypeTv = codeTypeTv;
    this.defaultOpenIv = defaultOpenIv;
    this.deleteTv = deleteTv;
    this.erweima = erweima;
    this.idCardCodeTv = idCardCodeTv;
    this.idCardTv = idCardTv;
    this.idCardTypeNameTv = idCardTypeNameTv;
    this.idcardLine = idcardLine;
    this.idcardRel = idcardRel;
    this.moreBtn = moreBtn;
    this.name = name;
    this.nameTwo = nameTwo;
    this.noticeTv = noticeTv;
    this.outpatientCodeTv = outpatientCodeTv;
    this.patientCardType = patientCardType;
    this.phone = phone;
    this.pidLine = pidLine;
    this.pidRel = pidRel;
    this.pidTv = pidTv;
    this.qrLine = qrLine;
    this.sex = sex;
    this.tabLl = tabLl;
    this.titleBar = titleBar;
    this.unauthorizedLl = unauthorizedLl;
  }

  /**
   * Implemented by the subclass, which also sets its dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable PatientInfoDetailViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any call.
   */
  @Nullable
  public PatientInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivityPatientInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears in both inflateInternal calls and in bind, and all three must name the
    // same resource.
    return ViewDataBinding.<ActivityPatientInfoDetailBinding>inflateInternal(inflater, R.layout.activity_patient_info_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityPatientInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientInfoDetailBinding>inflateInternal(inflater, R.layout.activity_patient_info_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityPatientInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (ActivityPatientInfoDetailBinding)bind(component, view, R.layout.activity_patient_info_detail);
  }
}
