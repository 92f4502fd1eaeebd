/*
 * Gives typed access to the views of the patient authorization layout and holds the view model
 * that layout binds to. Callers get an instance from a static inflate or bind method. Each of
 * these resolves the layout resource and hands it to the data binding library, which returns a
 * concrete subclass that implements setViewModel. The public view fields are fixed at construction
 * and read directly by screens, while mViewModel is the state that getViewModel returns and the
 * subclass updates.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.AddPatientAuthorizationViewModel;

public abstract class ActivityAddPatientAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected AddPatientAuthorizationViewModel mViewModel;

  /**
   * The views arrive already cast, and each becomes a final field that does not change after
   * construction; _localFieldCount is passed straight to the base class.
   */
  protected ActivityAddPatientAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agree, Button nextBtn, TextView noticeTv, TextView tvTitle,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.nextBtn = nextBtn;
    this.noticeTv = noticeTv;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setViewModel(@Nullable AddPatientAuthorizationViewModel viewModel);

  @Nullable
  public AddPatientAuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPatientAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component; root
    // supplies the parent for layout parameters and, with attachToRoot true, receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientAuthorizationBinding>inflateInternal(inflater, R.layout.activity_add_patient_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated tree comes back detached from
    // any container.
    return ViewDataBinding.<ActivityAddPatientAuthorizationBinding>inflateInternal(inflater, R.layout.activity_add_patient_authorization, null, false, component);
  }

  public static ActivityAddPatientAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_patient_authorization layout; the
    // library's result is cast to this type.
    return (ActivityAddPatientAuthorizationBinding)bind(component, view, R.layout.activity_add_patient_authorization);
  }
}
