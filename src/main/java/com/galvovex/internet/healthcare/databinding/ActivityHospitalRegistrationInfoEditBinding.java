/*
 * Holds typed, final handles to the views of R.layout.activity_hospital_registration_info_edit: 24
 * EditText fields and one Button. It also holds two separate bindable variables, a
 * HospitalRegistrationInfoEditViewModel and a HospitalRegistrationPatientInfoEntity. The inflate
 * and bind factories resolve the concrete binding through ViewDataBinding for that layout. Both
 * setters are abstract, so how the patient record reaches the EditTexts, and when each variable
 * takes effect, is decided by the subclass; the getters only return the stored fields.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationInfoEditViewModel;
import com.galvovex.internet.healthcare.repository.entity.HospitalRegistrationPatientInfoEntity;

/**
 * Abstract because both setters and the binding pass belong to a subclass. The view handles never
 * change after construction.
 */
public abstract class ActivityHospitalRegistrationInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText ageEd;

  @NonNull
  public final EditText birthPlaceEd;

  @NonNull
  public final EditText birthdayEd;

  @NonNull
  public final EditText cbdzEt;

  /**
   * Several fields ending in Tv are declared as EditText. The declared type, not the suffix,
   * decides which methods a caller can use.
   */
  @NonNull
  public final EditText companyTv;

  @NonNull
  public final EditText contactNameTv;

  @NonNull
  public final EditText contactPhoneTv;

  @NonNull
  public final EditText contactRelationEd;

  @NonNull
  public final EditText countryTv;

  @NonNull
  public final EditText dutyStatusEd;

  @NonNull
  public final EditText hukouAddressEd;

  @NonNull
  public final EditText hukouDetailAddressTv;

  @NonNull
  public final EditText idCardTv;

  @NonNull
  public final EditText idCardTypeEd;

  @NonNull
  public final EditText maritalTv;

  @NonNull
  public final EditText nationTv;

  @NonNull
  public final EditText nativePlaceEd;

  /**
   * The only view handle that is not an EditText, so its constructor position needs a Button.
   */
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText nowAddressEd;

  @NonNull
  public final EditText nowAddressPhoneTv;

  @NonNull
  public final EditText nowDetailAddressTv;

  @NonNull
  public final EditText occupationTv;

  @NonNull
  public final EditText patientNameTv;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final EditText sexEd;

  /**
   * Stored apart from mPatientInfo. Either one may be null right after inflation until its own
   * setter runs.
   */
  @Bindable
  protected HospitalRegistrationInfoEditViewModel mViewModel;

  /**
   * Set independently of the view model, so callers can replace the displayed patient without
   * touching the view model.
   */
  @Bindable
  protected HospitalRegistrationPatientInfoEntity mPatientInfo;

  /**
   * Parameters follow alphabetical order of the field names, with nextBtn falling between
   * nativePlaceEd and nowAddressEd. A subclass must pass views in exactly this order, because the
   * EditTexts share one type and a swap would still compile.
   */
  protected ActivityHospitalRegistrationInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText ageEd, EditText birthPlaceEd, EditText birthdayEd,
      EditText cbdzEt, EditText companyTv, EditText contactNameTv, EditText contactPhoneTv,
      EditText contactRelationEd, EditText countryTv, EditText dutyStatusEd,
      EditText hukouAddressEd, EditText hukouDetailAddressTv, EditText idCardTv,
      EditText idCardTypeEd, EditText maritalTv, EditText nationTv, EditText nativePlaceEd,
      Button nextBtn, EditText nowAddressEd, EditText nowAddressPhoneTv,
      EditText nowDetailAddressTv, EditText occupationTv, EditText patientNameTv,
      EditText phoneEd, EditText sexEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEd = ageEd;
    this.birthPlaceEd = birthPlaceEd;
    this.birthdayEd = birthdayEd;
    this.cbdzEt = cbdzEt;
    this.companyTv = companyTv;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.contactRelationEd = contactRelationEd;
    this.countryTv = countryTv;
    this.dutyStatusEd = dutyStatusEd;
    this.hukouAddressEd = hukouAddressEd;
    this.hukouDetailAddressTv = hukouDetailAddressTv;
    this.idCardTv = idCardTv;
    this.idCardTypeEd = idCardTypeEd;
    this.maritalTv = maritalTv;
    this.nationTv = nationTv;
    this.nativePlaceEd = nativePlaceEd;
    this.nextBtn = nextBtn;
    this.nowAddressEd = nowAddressEd;
    this.nowAddressPhoneTv = nowAddressPhoneTv;
    this.nowDetailAddressTv = nowDetailAddressTv;
    this.occupationTv = occupationTv;
    this.patientNameTv = patientNameTv;
    this.phoneEd = phoneEd;
    this.sexEd = sexEd;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable HospitalRegistrationInfoEditViewModel viewModel);

  @Nullable
  public HospitalRegistrationInfoEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; what the EditTexts then show depends on the subclass.
   */
  public abstract void setPatientInfo(
      @Nullable HospitalRegistrationPatientInfoEntity patientInfo);

  @Nullable
  public HospitalRegistrationPatientInfoEntity getPatientInfo() {
    return mPatientInfo;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component.
   */
  @NonNull
  public static ActivityHospitalRegistrationInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationInfoEditBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_info_edit, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityHospitalRegistrationInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalRegistrationInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalRegistrationInfoEditBinding>inflateInternal(inflater, R.layout.activity_hospital_registration_info_edit, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityHospitalRegistrationInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalRegistrationInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind picking the binding class from this layout id.
    return (ActivityHospitalRegistrationInfoEditBinding)bind(component, view, R.layout.activity_hospital_registration_info_edit);
  }
}
