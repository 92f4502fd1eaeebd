/*
 * Gives typed access to the fourteen named views of the patient information layout and holds the
 * view model it binds to. Most of those views are EditText inputs and TextView fields, along with
 * a progress ImageView and a next button. Instances come from the static inflate or bind methods,
 * which pass the activity_add_patient_information resource to the data binding library and return
 * the concrete subclass that implements setViewModel. The view fields are fixed at construction
 * and read directly by screens, and mViewModel is the state that getViewModel returns and the
 * subclass writes.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientInformationViewModel;

public abstract class ActivityAddPatientInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyTv;

  @NonNull
  public final EditText contactIdcardTv;

  @NonNull
  public final EditText contactNameTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView familyAddressTv;

  @NonNull
  public final EditText familyDetailAddressTv;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final TextView maritalTv;

  @NonNull
  public final TextView nationTv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView nowAddressTv;

  @NonNull
  public final EditText nowDetailAddressTv;

  @NonNull
  public final TextView occupationTv;

  @NonNull
  public final TextView patientType;

  /**
   * Protected so the concrete subclass can store the view model it binds; it stays null until one
   * is set.
   */
  @Bindable
  protected AddPatientInformationViewModel mViewModel;

  /**
   * The fourteen views arrive already cast and in the same order as the fields. A subclass must
   * pass them in exactly this order, because the types alone cannot catch a swap between two
   * arguments of the same type, such as companyTv and contactIdcardTv.
   */
  protected ActivityAddPatientInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText companyTv, EditText contactIdcardTv, EditText contactNameTv,
      TextView countryTv, TextView familyAddressTv, EditText familyDetailAddressTv,
      ImageView imgProgress, TextView maritalTv, TextView nationTv, Button nextBtn,
      TextView nowAddressTv, EditText nowDetailAddressTv, TextView occupationTv,
      TextView patientType) {
    // _localFieldCount goes to the base class, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTv = companyTv;
    this.contactIdcardTv = contactIdcardTv;
    this.contactNameTv = contactNameTv;
    this.countryTv = countryTv;
    this.familyAddressTv = familyAddressTv;
    this.familyDetailAddressTv = familyDetailAddressTv;
    this.imgProgress = imgProgress;
    this.maritalTv = maritalTv;
    this.nationTv = nationTv;
    this.nextBtn = nextBtn;
    this.nowAddressTv = nowAddressTv;
    this.nowDetailAddressTv = nowDetailAddressTv;
    this.occupationTv = occupationTv;
    this.patientType = patientType;
  }

  public abstract void setViewModel(@Nullable AddPatientInformationViewModel viewModel);

  @Nullable
  public AddPatientInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; root supplies the parent for layout parameters
    // and, with attachToRoot true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects the layout, and the library returns the concrete subclass bound to
    // it, cast to this type.
    return ViewDataBinding.<ActivityAddPatientInformationBinding>inflateInternal(inflater, R.layout.activity_add_patient_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and a false attach flag leave the inflated tree detached from any container.
    return ViewDataBinding.<ActivityAddPatientInformationBinding>inflateInternal(inflater, R.layout.activity_add_patient_information, null, false, component);
  }

  public static ActivityAddPatientInformationBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_patient_information layout; the
    // library's result is cast to this type.
    return (ActivityAddPatientInformationBinding)bind(component, view, R.layout.activity_add_patient_information);
  }
}
