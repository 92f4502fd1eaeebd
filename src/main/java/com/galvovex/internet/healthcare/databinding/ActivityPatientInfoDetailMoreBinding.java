/*
 * Declares typed references for the views of the activity_patient_info_detail_more layout, a
 * bindable view-model slot, and static factories that inflate or bind that layout. A subclass
 * supplies the views through the protected constructor and implements setViewModel. The factories
 * without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailMoreViewModel;

public abstract class ActivityPatientInfoDetailMoreBinding extends ViewDataBinding {
  /**
   * Eleven of the thirteen views are EditText fields; only editTv, a TextView, and saveBtn, a
   * Button, are typed differently.
   */
  @NonNull
  public final EditText companyTv;

  @NonNull
  public final EditText contactIdcardTv;

  @NonNull
  public final EditText contactNameTv;

  @NonNull
  public final EditText countryTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final EditText familyAddressTv;

  @NonNull
  public final EditText familyDetailAddressTv;

  @NonNull
  public final EditText maritalTv;

  @NonNull
  public final EditText nationTv;

  @NonNull
  public final EditText nowAddressTv;

  @NonNull
  public final EditText nowDetailAddressTv;

  @NonNull
  public final EditText occupationTv;

  @NonNull
  public final Button saveBtn;

  @Bindable
  protected PatientInfoDetailMoreViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are sorted by name. Runs of adjacent EditText
   * parameters mean a swapped argument would compile but assign the wrong field.
   */
  protected ActivityPatientInfoDetailMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText companyTv, EditText contactIdcardTv, EditText contactNameTv,
      EditText countryTv, TextView editTv, EditText familyAddressTv, EditText familyDetailAddressTv,
      EditText maritalTv, EditText nationTv, EditText nowAddressTv, EditText nowDetailAddressTv,
      EditText occupationTv, Button saveBtn) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyTv = companyTv;
    this.contactIdcardTv = contactIdcardTv;
    this.contactNameTv = contactNameTv;
    this.countryTv = countryTv;
    this.editTv = editTv;
    this.familyAddressTv = familyAddressTv;
    this.familyDetailAddressTv = familyDetailAddressTv;
    this.maritalTv = maritalTv;
    this.nationTv = nationTv;
    this.nowAddressTv = nowAddressTv;
    this.nowDetailAddressTv = nowDetailAddressTv;
    this.occupationTv = occupationTv;
    this.saveBtn = saveBtn;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PatientInfoDetailMoreViewModel viewModel);

  @Nullable
  public PatientInfoDetailMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatientInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through; when it is true, the inflated view is added to root, and the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here, in the other inflateInternal call and in bind must name the same
    // resource.
    return ViewDataBinding.<ActivityPatientInfoDetailMoreBinding>inflateInternal(inflater, R.layout.activity_patient_info_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent and attachToRoot false, so the caller attaches the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientInfoDetailMoreBinding>inflateInternal(inflater, R.layout.activity_patient_info_detail_more, null, false, component);
  }

  @NonNull
  public static ActivityPatientInfoDetailMoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientInfoDetailMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (ActivityPatientInfoDetailMoreBinding)bind(component, view, R.layout.activity_patient_info_detail_more);
  }
}
